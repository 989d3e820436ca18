package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import achats.EcouteurAchats;
import hooks.BillingListener;

/**
 * An activity's purchase manager: its connection to Google Play Billing, the purchases it receives
 * and the acknowledgement of a purchase.
 */
public final class BillingViewModel {

    /** Receives the outcome of the connection. */
    public interface Ecouteur {
        void surErreur();

        void surPret();
    }

    public BillingClientImpl billingClient;

    /** Receives the purchases made during the connection. */
    public EcouteurAchats ecouteurAchats;

    /**
     * Connects the billing client; the listener learns whether it is ready or in error.
     */
    public final void initialiser(Context contexte, Ecouteur ecouteur) {
        billingClient = new BillingClientImpl(contexte, (reponse, achats) -> {
            // ecouteurAchats is read when purchases arrive, so purchases delivered while it is
            // null are dropped.
            if (ecouteurAchats != null) {
                ecouteurAchats.traiterAchats(reponse, achats);
            }
        });
        BillingResult resultat = billingClient.startConnection();
        // Only 0 counts as ready; any other value reports an error.
        if (resultat.a == 0) {
            ecouteur.surPret();
        } else {
            ecouteur.surErreur();
        }
    }

    /** Acknowledges the purchase with the given token. */
    public final void acquitter(String jetonAchat, BillingListener ecouteur) {
        // initialiser must have run first, because billingClient is null until then.
        billingClient.acknowledgePurchase(jetonAchat, ecouteur);
    }

    /** Closes the connection. */
    public final void terminer() {
        // This does nothing before initialiser.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
