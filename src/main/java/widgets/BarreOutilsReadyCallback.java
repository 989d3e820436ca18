/*
 * Session listener that, on refresh, schedules a UiAction with argument 3 for the toolbar on the
 * main thread.
 */
package widgets;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.UiAction;

import app.session.SessionManager2;

import com.quatera.appmobile.composantes.BarreOutilsPrincipale;

public final class BarreOutilsReadyCallback implements SessionManager2.PrincipaleListener {
  public final BarreOutilsPrincipale barreOutils;

  public BarreOutilsReadyCallback(BarreOutilsPrincipale componentBarre) {
    this.barreOutils = componentBarre;
  }

  @Override
  public final void refresh() {
    int defaultValue = BarreOutilsPrincipale.DEFAULT_VALUE;
    BarreOutilsPrincipale barreOutils = this.barreOutils;
    barreOutils.getClass();
    // Posting to the main looper makes the action run on the UI thread, whichever thread calls
    // refresh.
    new Handler(Looper.getMainLooper()).post(new UiAction(barreOutils, 3));
  }
}
