// Stand-in for Play Billing's internal product details request: describes each product asked for (see
// ProductDetails) and answers the listener.
package achats;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import produits.EcouteurDetailsProduits;

/**
 * Builds the details locally from each requested product and always answers OK, whereas Play
 * Billing queries Google Play.
 */
public final class TacheRequeteProduits implements Callable<Object> {
    private final QueryProductDetailsParams params;
    private final EcouteurDetailsProduits ecouteur;

    public TacheRequeteProduits(BillingClientImpl client, QueryProductDetailsParams params, EcouteurDetailsProduits ecouteur) {
        this.params = params;
        this.ecouteur = ecouteur;
    }

    @Override
    public Object call() {
        ArrayList<ProductDetails> details = new ArrayList<>();
        for (Object produit : params.a) {
            QueryProductDetailsParams.Product p = (QueryProductDetailsParams.Product) produit;
            details.add(new ProductDetails(p.a, p.b));
        }
        ecouteur.surReponse(f_2.ok, details);
        return null;
    }
}
