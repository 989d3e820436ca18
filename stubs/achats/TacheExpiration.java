// Stand-in for Play Billing's internal timeout of a product details request: answers with the timeout
// result and no products.
package achats;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;

import produits.EcouteurDetailsProduits;

public final class TacheExpiration implements Runnable {
    private final BillingClientImpl client;
    private final EcouteurDetailsProduits ecouteur;

    public TacheExpiration(int type, BillingClientImpl client, EcouteurDetailsProduits ecouteur) {
        this.client = client;
        this.ecouteur = ecouteur;
    }

    @Override
    public void run() {
        client.g.log(loader.ImageLoader.buildLogEntry(24, 7, f_2.k));
        ecouteur.surReponse(f_2.k, new ArrayList<>());
    }
}
