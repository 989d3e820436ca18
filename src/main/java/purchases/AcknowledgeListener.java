/*
 * On the acknowledgement callback, clears the activity's purchase-in-progress flag and finishes
 * the activity. The BillingResult is not examined, so every outcome takes this path.
 */
package purchases;

import com.android.billingclient.api.BillingResult;
import com.quatera.appmobile.activites.ActiviteInAppBilling;

import hooks.BillingListener;

/**
 * Closes the verification activity once the purchase's acknowledgement is received.
 */
public final class AcknowledgeListener implements BillingListener {
    public final ActiviteInAppBilling activite;

    public AcknowledgeListener(ActiviteInAppBilling activite) {
        this.activite = activite;
    }

    @Override
    public final void b(BillingResult billingResult) {
        activite.achatEnCours = false;
        activite.finish();
    }
}
