package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteRecherche;

/**
 * Gives the focus back to the search field of {@link ActiviteRecherche} when it is touched.
 */
public final class SearchTouchListener implements View.OnTouchListener {
  private final ActiviteRecherche activity;

  public SearchTouchListener(ActiviteRecherche activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    activity.focusSearchField(0);
    return false;
  }
}
