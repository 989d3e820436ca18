// Stand-in for Play Billing's internal log entry builder (renamed loader.ImageLoader): the reason, the
// request and the result, as text.
package loader;

import com.android.billingclient.api.BillingResult;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static String buildLogEntry(int raison, int requete, BillingResult resultat) {
        return "raison=" + raison + " requete=" + requete + " code=" + resultat.a + " " + resultat.b;
    }
}
