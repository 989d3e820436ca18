// Stand-in for Play Billing's PurchasesUpdatedListener (renamed achats.EcouteurAchats): gets the result of
// a purchase flow and the purchases it made.
package achats;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface EcouteurAchats {
    void traiterAchats(BillingResult reponse, List<Purchase> achats);
}
