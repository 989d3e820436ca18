package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Rappel qui injecte {@link ActivitePrincipale} une seule fois, via le composant
 * fourni par {@link ManagedSecondaryActivityBase}.
 */
public final class PrincipaleActivityInjector implements ActivityCallback {

    public final ManagedSecondaryActivityBase activity;

    public PrincipaleActivityInjector(ManagedSecondaryActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        // The flag is set before injection, so if inject throws it will not be retried.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PrincipaleInjector) this.activity.generatedComponent()).inject((ActivitePrincipale) this.activity);
        }
    }
}
