/*
 * Injects the account deletion activity through its component once, on the first ready
 * notification. The flag is set beforehand, so it stops later calls from injecting again.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteSupprimerCompte;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class SupprimerCompteInjectorCallback implements ActivityCallback {

    public final BaseHiltActivityB activite;

    public SupprimerCompteInjectorCallback(BaseHiltActivityB activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            // The casts require the component to implement the deletion injector and the activity
            // to be an `ActiviteSupprimerCompte`.
            activite.injected = true;
            ((ActivitySupprimerInjector) activite.generatedComponent())
                    .inject((ActiviteSupprimerCompte) activite);
        }
    }
}
