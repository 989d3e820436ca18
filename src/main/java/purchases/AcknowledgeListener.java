package purchases;

import com.android.billingclient.api.BillingResult;
import com.quatera.appmobile.activites.ActiviteInAppBilling;

import hooks.BillingListener;

/**
 * Ferme l'activité de vérification une fois l'accusé de réception de l'achat reçu.
 */
public final class AcknowledgeListener implements BillingListener {
    public final ActiviteInAppBilling activite;

    public AcknowledgeListener(ActiviteInAppBilling activite) {
        this.activite = activite;
    }

    @Override
    public final void b(BillingResult billingResult) {
        activite.achatEnCours = false;
        activite.finish();
    }
}
