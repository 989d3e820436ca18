/*
 * Injection method that FavorisSectionBase calls on its generated component.
 */
package widgets;

import com.quatera.appmobile.composantes.FavorisSection;

public interface FavorisSectionInjector {
  void injectFavorisSection(FavorisSection favorisSection);
}
