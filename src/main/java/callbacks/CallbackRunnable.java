package callbacks;

import article.view.AppUtils;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Suite d'un rappel de l'API sur le fil de l'interface; le code choisit l'étape. 3 : erreur
 * technique au chargement d'un article, le dialogue de progression est fermé et le rappel averti.
 */
public final class CallbackRunnable implements Runnable {
    public final QuateRaLegacyAPI.FonctionRappelAPI callback;
    public final int code;

    public CallbackRunnable(QuateRaLegacyAPI.FonctionRappelAPI callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (code) {
            case 3:
                AppUtils.progressDialog.dismiss();
                if (callback != null) {
                    callback.erreurTechnique();
                }
                return;
        }
    }
}
