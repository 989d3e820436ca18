/*
 * Fills public fields of the toolbar, share and favourites widgets from providers held by a
 * SingletonComponentImpl; each inject method reads the providers it needs and assigns the results
 * directly to the widget passed in.
 */
package app.di;

import app.session.SessionManager2;
import com.quatera.appmobile.composantes.BarreOutilsPrincipale;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.BoutonPartage;
import com.quatera.appmobile.composantes.FavorisSection;

public final class ViewInjector extends ToolbarComponentBase {
  public final SingletonComponentImpl component;

  public ViewInjector(SingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectBoutonPartage(BoutonPartage view) {
    view.tracker = component.trackerProvider.get();
  }

  @Override
  public final void injectBarreOutils(BarreOutilsPrincipale view) {
    // The session provider's value is cast to SessionManager2; any other type fails here with
    // ClassCastException, and the same cast recurs in both favourites injectors.
    view.store = (SessionManager2) component.sessionManagerProvider.get();
    view.tracker = component.trackerProvider.get();
  }

  @Override
  public final void injectNothing() {
  }

  @Override
  public final void injectFavorisSection(FavorisSection section) {
    section.favoritesStore = (SessionManager2) component.sessionManagerProvider.get();
  }

  @Override
  public final void injectBoutonFavoris(BoutonFavoris view) {
    view.favorites = (SessionManager2) component.sessionManagerProvider.get();
    view.observer = component.trackerProvider.get();
  }
}
