/*
 * Injects the subject activity through its component once, on its first ready notification. The
 * flag is set before injecting, so any later notification does nothing.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteSujet;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class SujetInjectorCallback implements ActivityCallback {

    public final SujetHiltBase activite;

    public SujetInjectorCallback(SujetHiltBase activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            activite.injected = true;
            ((SujetInjector) activite.generatedComponent())
                    .injectSujet((ActiviteSujet) activite);
        }
    }
}
