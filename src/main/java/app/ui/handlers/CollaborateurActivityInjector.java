package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteCollaborateur;

/**
 * Rappel qui injecte {@link ActiviteCollaborateur} une seule fois, via le composant
 * fourni par {@link ManagedActivityBase}.
 */
public final class CollaborateurActivityInjector implements ActivityCallback {

    public final ManagedActivityBase activity;

    public CollaborateurActivityInjector(ManagedActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        // The flag is checked and set without a lock, so it relies on a single callback thread.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((CollaborateurInjector) this.activity.generatedComponent()).injectCollaborateur((ActiviteCollaborateur) this.activity);
        }
    }
}
