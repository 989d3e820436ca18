/*
 * When the owner reports onReady, it casts the owner's generated component to AbonnezVousInjector
 * and injects the owner as ActiviteAbonnezVous, guarded by the owner's shared injected flag.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;

/**
 * Injects {@link ActiviteAbonnezVous} once, when its context becomes available.
 */
public final class AbonnezVousCallback implements ActivityCallback {
  private final HiltInjectedActivityA owner;
  public AbonnezVousCallback(HiltInjectedActivityA owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady() {
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated onReady skips injection.
      owner.injected = true;
      ((AbonnezVousInjector) owner.generatedComponent()).injectAbonnezVous((ActiviteAbonnezVous) owner);
    }
  }
}
