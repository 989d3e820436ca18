/*
 * Turns each startup API outcome into a task posted to the UI thread: a functional error, a
 * technical error, or success carrying the response.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteDemarrage;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import runnables.BoutonFavorisRunnable;
import tasks.AdTaskRunnable;
import tasks.PlayTask;

/**
 * Redirige la réponse de l'API vers l'interface graphique de l'activité.
 */
public final class DemarrageApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {

    public final ActiviteDemarrage demarrage;

    public DemarrageApiCallback(ActiviteDemarrage demarrage) {
        this.demarrage = demarrage;
    }

    @Override
    public void erreurFonctionnelle(int code, String message) {
        // The error code and message are not passed on; only this callback and the task's number
        // reach the UI thread.
        demarrage.runOnUiThread(new PlayTask(this, 5));
    }

    @Override
    public void erreurTechnique() {
        demarrage.runOnUiThread(new BoutonFavorisRunnable(this, 2));
    }

    @Override
    public void succes(Object reponse) {
        demarrage.runOnUiThread(new AdTaskRunnable(4, this, reponse));
    }
}
