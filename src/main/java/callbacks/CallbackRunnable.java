package callbacks;

import article.view.AppUtils;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * 3: technical error while loading an article, the progress dialog is closed and the callback
 * told.
 */
public final class CallbackRunnable implements Runnable {
    public final QuateRaLegacyAPI.FonctionRappelAPI callback;
    public final int code;

    public CallbackRunnable(QuateRaLegacyAPI.FonctionRappelAPI callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        // Only code 3 does anything; any other code returns without effect.
        switch (code) {
            case 3:
                // The dialog is closed even when there is no callback to tell.
                AppUtils.progressDialog.dismiss();
                if (callback != null) {
                    callback.erreurTechnique();
                }
                return;
        }
    }
}
