/*
 * Injects the FAQ activity once, on its first ready notification. The `injected` flag is set
 * beforehand and blocks repeats, and the held activity must be an `ActiviteFAQ` for the cast to
 * succeed.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteFAQ;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class FaqInjectorCallback implements ActivityCallback {

    public final BaseHiltActivityA activite;

    public FaqInjectorCallback(BaseHiltActivityA activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            activite.injected = true;
            ((FaqInjector) activite.generatedComponent())
                    .injectFaq((ActiviteFAQ) activite);
        }
    }
}
