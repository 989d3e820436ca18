// Stand-in for Play Billing's internal buy intent request (older form): see BuyIntentExtraParamsTask.
package billingsupport;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    private final BillingClientImpl client;

    public BuyIntentTask(BillingClientImpl client, String productId, String productType) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return BuyIntentExtraParamsTask.reponse(client);
    }
}
