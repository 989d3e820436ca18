// Stand-in for Play Billing's PurchasesResponseListener: gets the user's purchases.
package k3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface d_2 {
    void E(BillingResult billingResult, List<Purchase> purchaseList);
}
