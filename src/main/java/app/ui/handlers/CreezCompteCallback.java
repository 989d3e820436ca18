package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCreezCompte;

/**
 * Callback interface that receives the account-creation activity once it is ready.
 */
public interface CreezCompteCallback {

    /**
     * Rappel recevant l'instance de {@link ActiviteCreezCompte}.
     *
     * @param activite l'activité de création de compte.
     */
    void onCompteCreated(ActiviteCreezCompte activite);
}
