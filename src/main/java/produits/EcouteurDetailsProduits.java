package produits;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.ui.cards.TaskRunnable;
import callback.ResultCallback;

/**
 * Reçoit les détails de l'abonnement demandé et les remet, sur le fil de l'interface, à l'écouteur du
 * produit et à celui de son prix; sinon le résultat va à l'écouteur d'erreurs.
 */
public final class EcouteurDetailsProduits {
    public final Activity activite;
    public final ResultCallback ecouteurProduit;
    public final ResultCallback ecouteurPrix;
    public final ResultCallback ecouteurErreurs;

    public EcouteurDetailsProduits(Activity activite, ResultCallback ecouteurProduit, ResultCallback ecouteurPrix, ResultCallback ecouteurErreurs) {
        this.activite = activite;
        this.ecouteurProduit = ecouteurProduit;
        this.ecouteurPrix = ecouteurPrix;
        this.ecouteurErreurs = ecouteurErreurs;
    }

    public final void surReponse(BillingResult resultat, List<ProductDetails> produits) {
        // Le premier produit et le prix de la première phase de sa première offre
        if (resultat.a == 0 && !produits.isEmpty()) {
            ProductDetails produit = produits.get(0);
            if (produit.h != null && !produit.h.isEmpty() && !produit.h.get(0).pricingPhases.isEmpty()) {
                ProductDetails.PricingPhase prix = produit.h.get(0).pricingPhases.get(0);
                activite.runOnUiThread(new TaskRunnable(ecouteurProduit, produit, ecouteurPrix, prix, 1));
                return;
            }
        }
        activite.runOnUiThread(() -> ecouteurErreurs.accept(resultat));
    }
}
