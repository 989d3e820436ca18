/*
 * When the owner reports onReady, it casts the owner's generated component to OnboardingInjector
 * and injects the owner as ActiviteOnboarding, guarded by the owner's shared injected flag.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteOnboarding;

/**
 * Injects {@link ActiviteOnboarding} once, when its context becomes available.
 */
public final class OnboardingCallback implements ActivityCallback {
  private final HiltInjectedActivityB owner;
  public OnboardingCallback(HiltInjectedActivityB owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady() {
    if (!owner.injected) {
      // The flag is set before injecting, so a repeated onReady skips injection.
      owner.injected = true;
      ((OnboardingInjector) owner.generatedComponent()).injectOnboarding((ActiviteOnboarding) owner);
    }
  }
}
