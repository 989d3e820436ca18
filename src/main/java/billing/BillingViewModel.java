package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

import achats.EcouteurAchats;
import hooks.BillingListener;

/**
 * Gestionnaire d'achats d'une activité: sa connexion à Google Play Billing, les achats qu'elle reçoit
 * et l'accusé de réception d'un achat.
 */
public final class BillingViewModel {

    /** Reçoit l'issue de la connexion. */
    public interface Ecouteur {
        void surErreur();

        void surPret();
    }

    public BillingClientImpl billingClient;

    /** Reçoit les achats faits pendant la connexion. */
    public EcouteurAchats ecouteurAchats;

    /**
     * Connecte le client de facturation; l'écouteur apprend s'il est prêt ou en erreur.
     */
    public final void initialiser(Context contexte, Ecouteur ecouteur) {
        billingClient = new BillingClientImpl(contexte, (reponse, achats) -> {
            if (ecouteurAchats != null) {
                ecouteurAchats.traiterAchats(reponse, achats);
            }
        });
        BillingResult resultat = billingClient.startConnection();
        if (resultat.a == 0) {
            ecouteur.surPret();
        } else {
            ecouteur.surErreur();
        }
    }

    /** Accuse réception de l'achat au jeton donné. */
    public final void acquitter(String jetonAchat, BillingListener ecouteur) {
        billingClient.acknowledgePurchase(jetonAchat, ecouteur);
    }

    /** Ferme la connexion. */
    public final void terminer() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
