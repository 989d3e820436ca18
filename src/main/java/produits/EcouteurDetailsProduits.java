package produits;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import app.ui.cards.TaskRunnable;
import callback.ResultCallback;

/**
 * Receives the details of the requested subscription and hands them, on the UI thread, to the product's
 * listener and to its price's listener; otherwise the result goes to the error listener.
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

    /**
     * Only the first product in the list is used; any further products are ignored.
     */
    public final void surReponse(BillingResult resultat, List<ProductDetails> produits) {
        // The first product and the price of the first phase of its first offer
        if (resultat.a == 0 && !produits.isEmpty()) {
            ProductDetails produit = produits.get(0);
            // h may be null or empty, and its first offer may have no phases; each of these falls
            // through to the error listener.
            if (produit.h != null && !produit.h.isEmpty() && !produit.h.get(0).pricingPhases.isEmpty()) {
                ProductDetails.PricingPhase prix = produit.h.get(0).pricingPhases.get(0);
                // One runnable, code 1, carries the product, the price and both their listeners
                // onto the UI thread.
                activite.runOnUiThread(new TaskRunnable(ecouteurProduit, produit, ecouteurPrix, prix, 1));
                // Returning here keeps the error listener from also being called.
                return;
            }
        }
        // Reached when a is not 0, the list is empty, or the product has no priced offer; the raw
        // result is passed on.
        activite.runOnUiThread(() -> ecouteurErreurs.accept(resultat));
    }
}
