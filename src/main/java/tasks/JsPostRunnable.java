package tasks;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ReglagesRappel;

import player.bridge.PlayerApi;

/**
 * 5: sign-out refused by the server, the dialog closes and the error is shown; 6: the player's
 * stop requested by the page.
 */
public final class JsPostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public JsPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kinds 5 and 6 act; target must be the type that kind casts to.
        switch (kind) {
            case 5:
                // Sign-out refused by the server: the dialog closes and the error is shown.
                ((ReglagesRappel) target).reglages.progressDialog.dismiss();
                // Shown after the dialog closes, so the error appears once the wait ends.
                ToastManager.showSyncErrorToast();
                return;
            case 6:
                // Stop requested by the page, on the player's thread.
                ((PlayerApi) target).stop();
                return;
        }
    }
}
