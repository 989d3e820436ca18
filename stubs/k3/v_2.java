// Stand-in for Play Billing's internal timeout of a purchases request: answers with the timeout result and
// no purchases.
package k3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.f_2;
import com.google.android.gms.internal.play_billing.b_2;

public final class v_2 implements Runnable {
    private final BillingClientImpl client;
    private final d_2 ecouteur;

    public v_2(int type, BillingClientImpl client, d_2 ecouteur) {
        this.client = client;
        this.ecouteur = ecouteur;
    }

    @Override
    public void run() {
        client.g.log(loader.ImageLoader.buildLogEntry(24, 9, f_2.k));
        ecouteur.E(f_2.k, b_2.e);
    }
}
