package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import com.quatera.appmobile.services.api.models.ExternalLoginResultCode;

/**
 * Callback de connexion de l'ecran {@link ActiviteConnectezVous}. Chaque retour est traite
 * sur le thread UI de l'activite; une erreur fonctionnelle demandant la confirmation de
 * creation de profil est traitee a part tant que newAccount est faux.
 */
public final class ConnectezVousApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {

    public final ActiviteConnectezVous activity;
    public final boolean newAccount;

    public ConnectezVousApiCallback(ActiviteConnectezVous activity, boolean newAccount) {
        this.activity = activity;
        this.newAccount = newAccount;
    }

    /**
     * Appelée hors du thread UI possiblement; tout effet visuel est donc reposté par
     * runOnUiThread.
     */
    @Override
    public void erreurFonctionnelle(int code, String titre) {
        // La confirmation de profil n'est traitée à part qu'au premier essai; une relance avec
        // newAccount vrai tombe dans le cas d'erreur générique.
        if (code == ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.getCode() && !newAccount) {
            activity.runOnUiThread(new c2.p_2(this, 5));
        } else {
            activity.runOnUiThread(new app.callbacks.UiAction(this, 2));
        }
    }

    @Override
    public void erreurTechnique() {
        Runnable task = new app.ui.tasks.DispatchTask(this, 5);
        activity.runOnUiThread(task);
    }

    @Override
    public void succes(Object utilisateur) {
        // L'utilisateur reçu est transmis tel quel au runnable, sans vérification de type ici.
        final taches.SuccesRecuperationRunnable task = new taches.SuccesRecuperationRunnable(7, this, utilisateur);
        activity.runOnUiThread(task);
    }
}
