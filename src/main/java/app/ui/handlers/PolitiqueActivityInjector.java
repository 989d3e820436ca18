/*
 * Injects the privacy policy activity when the readiness callback fires; the callback is
 * registered by its base class constructor. The activity's injected flag makes later calls do
 * nothing, so dependencies are set only once.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActivitePolitiqueConfidentialite;

/**
 * Rappel qui injecte {@link ActivitePolitiqueConfidentialite} une seule fois, via le
 * composant fourni par {@link HiltInjectedPolitiqueActivity}.
 */
public final class PolitiqueActivityInjector implements ActivityCallback {

    public final HiltInjectedPolitiqueActivity activity;

    public PolitiqueActivityInjector(HiltInjectedPolitiqueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        if (!this.activity.injected) {
            // The flag is set before injecting, so re-entry during injection does not inject
            // twice.
            this.activity.injected = true;
            ((PolitiqueInjector) this.activity.generatedComponent()).injectPolitiqueConfidentialite((ActivitePolitiqueConfidentialite) this.activity);
        }
    }
}
