/*
 * Injects the settings activity through its component on the first ready notification only. The
 * flag is set before injection, so repeat notifications are skipped.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Déclenche l'injection par Hilt dans l'activité des réglages.
 */
public final class ReglagesInjectorCallback implements ActivityCallback {

    public final ReglagesHiltBase activite;

    public ReglagesInjectorCallback(ReglagesHiltBase activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            activite.injected = true;
            ((ReglagesInjector) activite.generatedComponent())
                    .injectReglages((ActiviteReglages) activite);
        }
    }
}
