// Stand-in for Play Billing's internal buy intent request. There is no store to buy from: the user cancels
// (RESPONSE_CODE 1). Only when a test set a purchase does the store answer with it, as after a purchase.
package billingsupport;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class BuyIntentExtraParamsTask implements Callable<Bundle> {
    private final BillingClientImpl client;

    public BuyIntentExtraParamsTask(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        return reponse(client);
    }

    static Bundle reponse(BillingClientImpl client) {
        Bundle bundle = new Bundle();
        List<Purchase> achats = BillingClientImpl.achats();
        if (achats.isEmpty()) {
            bundle.putInt("RESPONSE_CODE", 1);
            bundle.putString("DEBUG_MESSAGE", "User canceled.");
        } else {
            bundle.putInt("RESPONSE_CODE", 0);
            client.livrerAchats(f_2.ok, achats);
        }
        return bundle;
    }
}
