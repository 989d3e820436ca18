/*
 * Injects the login activity through its component the first time it reports ready.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité de connexion.
 */
public final class ConnectezVousInjectorCallback implements ActivityCallback {

    public final ConnectezVousHiltBase activite;

    public ConnectezVousInjectorCallback(ConnectezVousHiltBase activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            // The flag is set before injecting, so later ready calls skip injection. The casts
            // require the component to implement the login injector and the activity to be the
            // login activity.
            activite.injected = true;
            ((ConnectezVousInjector) activite.generatedComponent())
                    .injectConnectezVous((ActiviteConnectezVous) activite);
        }
    }
}
