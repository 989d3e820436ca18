/*
 * Injects the startup activity through its component the first time it reports ready.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteDemarrage;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class DemarrageInjectorCallback implements ActivityCallback {

    public final DemarrageHiltBase activite;

    public DemarrageInjectorCallback(DemarrageHiltBase activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            // Setting the flag before injecting blocks a second injection from later ready calls.
            activite.injected = true;
            ((DemarrageInjector) activite.generatedComponent())
                    .injectDemarrage((ActiviteDemarrage) activite);
        }
    }
}
