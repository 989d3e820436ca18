/*
 * When the owner reports onReady, it casts the owner's generated component to
 * MentionsLegalesInjector and injects the owner as ActiviteMentionsLegales, guarded by the
 * injected flag it shares with MentionsLegalesActivityBase.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteMentionsLegales;

/**
 * Injects {@link ActiviteMentionsLegales} once, when its context becomes available.
 */
public final class MentionsLegalesCallback implements ActivityCallback {
  private final MentionsLegalesActivityBase owner;
  public MentionsLegalesCallback(MentionsLegalesActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady() {
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated onReady skips injection.
      owner.injected = true;
      ((MentionsLegalesInjector) owner.generatedComponent()).injectMentionsLegales((ActiviteMentionsLegales) owner);
    }
  }
}
