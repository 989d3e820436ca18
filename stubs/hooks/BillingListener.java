// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (renamed hooks.BillingListener):
// receives the result of an acknowledgement.
package hooks;

import com.android.billingclient.api.BillingResult;

public interface BillingListener {
    void b(BillingResult billingResult);
}
