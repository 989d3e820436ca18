/*
 * Session listener that, on refresh, posts a DiscardAdBreakTask with argument 5 for the favorites
 * section to the main thread.
 */
package widgets;

import android.os.Handler;
import android.os.Looper;

import tasks.DiscardAdBreakTask;

import com.quatera.appmobile.composantes.FavorisSection;

import app.session.SessionManager2;

public final class FavorisSectionReadyCallback implements SessionManager2.PrincipaleListener {
  public final FavorisSection favorisSection;

  public FavorisSectionReadyCallback(FavorisSection favorisSection) {
    this.favorisSection = favorisSection;
  }

  @Override
  public final void refresh() {
    int defaultValue = FavorisSection.DEFAULT_VALUE;
    FavorisSection favorisSection = this.favorisSection;
    favorisSection.getClass();
    // Posting to the main looper makes the task run on the UI thread, whichever thread calls
    // refresh.
    new Handler(Looper.getMainLooper()).post(new DiscardAdBreakTask(favorisSection, 5));
  }
}
