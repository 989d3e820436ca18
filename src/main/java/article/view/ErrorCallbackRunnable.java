/*
 * Runs on the UI thread for a functional API error: it dismisses the shared progress dialog, then
 * passes the code and message to the callback if one was given.
 */
package article.view;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

public final class ErrorCallbackRunnable implements Runnable {

    public final QuateRaLegacyAPI.FonctionRappelAPI callback;
    public final int errorCode;
    public final String message;

    public ErrorCallbackRunnable(final String message, final int errorCode,
                          final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappel) {
        this.callback = fonctionRappel;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        // progressDialog must have been set by AppUtils.loadArticle, or this throws
        // NullPointerException.
        AppUtils.progressDialog.dismiss();
        if (callback != null) {
            callback.erreurFonctionnelle(errorCode, message);
        }
    }
}
