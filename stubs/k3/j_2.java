// Stand-in for Play Billing's internal billing logger: writes each entry to the log.
package k3;

import android.util.Log;

public final class j_2 {
    public final void log(String entree) {
        Log.d("BillingClient", entree);
    }
}
