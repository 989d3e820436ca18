/*
 * Session listener that, on refresh, posts a BoutonFavorisRunnable with argument 3 for the
 * favorites button to the main thread.
 */
package widgets;

import android.os.Handler;
import android.os.Looper;

import com.quatera.appmobile.composantes.BoutonFavoris;

import runnables.BoutonFavorisRunnable;

import app.session.SessionManager2;

public final class BoutonFavorisReadyCallback implements SessionManager2.PrincipaleListener {
  public final BoutonFavoris boutonFavoris;

  public BoutonFavorisReadyCallback(BoutonFavoris boutonFavoris) {
    this.boutonFavoris = boutonFavoris;
  }

  @Override
  public final void refresh() {
    BoutonFavoris boutonFavoris = this.boutonFavoris;
    // A refresh that arrives while the button has no favoriteItem is dropped.
    if (boutonFavoris.favoriteItem != null) {
      new Handler(Looper.getMainLooper()).post(new BoutonFavorisRunnable(boutonFavoris, 3));
    }
  }
}
