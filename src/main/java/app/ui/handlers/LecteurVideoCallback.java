/*
 * When the activity reports onReady, it casts the activity's generated component to
 * LecteurVideoInjector and injects the activity as ActiviteLecteurVideo, guarded by the injected
 * flag it shares with LecteurVideoActivityBase.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteLecteurVideo;

/**
 * Injects {@link ActiviteLecteurVideo} once, when its context becomes available.
 */
public final class LecteurVideoCallback implements ActivityCallback {
  private final LecteurVideoActivityBase activity;
  public LecteurVideoCallback(LecteurVideoActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onReady() {
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated onReady skips injection.
      activity.injected = true;
      ((LecteurVideoInjector) activity.generatedComponent()).injectLecteurVideo((ActiviteLecteurVideo) activity);
    }
  }
}
