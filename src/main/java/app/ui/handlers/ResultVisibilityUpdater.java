/*
 * Counts favourites through the session manager with compter(false) and sets three views so that
 * only one state shows: either the empty view alone, or both buttons without it.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Shows the two buttons when there are favourites, otherwise the empty view.
 */
public final class ResultVisibilityUpdater implements Runnable {
  private final ActivitePrincipale activity;

  private final Button firstButton;

  private final Button secondButton;

  private final TextView emptyView;

  public ResultVisibilityUpdater(ActivitePrincipale activity, Button firstButton,
      Button secondButton, TextView emptyView) {
    this.activity = activity;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emptyView = emptyView;
  }

  @Override
  public final void run() {
    int nbItems = activity.sessionManager.favorites.compter(false);
    // Only a count of zero shows the empty view. Any other count, for example 3, hides it and
    // shows both buttons.
    if (nbItems == 0) {
         firstButton.setVisibility(View.GONE);
         secondButton.setVisibility(View.GONE);
         emptyView.setVisibility(View.VISIBLE);
    } else {
         emptyView.setVisibility(View.GONE);
         firstButton.setVisibility(View.VISIBLE);
         secondButton.setVisibility(View.VISIBLE);
    }
  }
}
