// Stand-in for Play Billing's internal request for the user's purchases of one type: answers, on the main
// thread, with the stand-in's purchases (none, unless a test set one).
package k3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class y_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final d_2 ecouteur;

    public y_2(BillingClientImpl client, String type, d_2 ecouteur) {
        this.client = client;
        this.ecouteur = ecouteur;
    }

    @Override
    public Object call() {
        // The type is ignored here: every request gets the same achats() list, whereas Play
        // Billing answers with purchases of the requested type only.
        client.d.post(() -> ecouteur.E(f_2.ok, BillingClientImpl.achats()));
        return null;
    }
}
