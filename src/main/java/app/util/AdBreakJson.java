package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Utilitaires partagés.
 */
public final class AdBreakJson {
    private AdBreakJson() {
    }

    /**
     * Vrai si l'appareil a une connexion réseau établie; faux sans contexte.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivite = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo reseau = connectivite == null ? null : connectivite.getActiveNetworkInfo();
        return reseau != null && reseau.isConnected();
    }

    /**
     * Lève IllegalArgumentException avec le message donné si l'objet est nul.
     */
    public static void checkNotNull(Object objet, String message) {
        if (objet == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
