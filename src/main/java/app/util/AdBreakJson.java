package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Shared utilities.
 */
public final class AdBreakJson {
    /**
     * No instances are made; the class only holds static helpers.
     */
    private AdBreakJson() {
    }

    /**
     * True if the device has an established network connection; false without a context.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivite = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service or an active network there is nothing to check, so both cases give
        // false.
        NetworkInfo reseau = connectivite == null ? null : connectivite.getActiveNetworkInfo();
        return reseau != null && reseau.isConnected();
    }

    /**
     * Throws IllegalArgumentException with the given message if the object is null.
     */
    public static void checkNotNull(Object objet, String message) {
        if (objet == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
