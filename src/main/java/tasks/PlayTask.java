package tasks;

import android.app.AlertDialog;

import app.toast.ToastManager;
import app.ui.handlers.AccountCreationApiCallback;
import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.ExitClickListener;

import com.quatera.appmobile.R;

import player.bridge.PlayerApi;

/**
 * 4: technical error while creating the account with Google, the dialog closes and the error
 * is shown; 5: functional error while loading the edition, a dialog closes the app;
 * 7: playback requested by the page.
 */
public final class PlayTask implements Runnable {
    public final Object a;
    public final int b;

    public PlayTask(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // b picks the case and a is cast to match; other codes do nothing.
        switch (b) {
            case 4:
                // Technical error while creating the account with Google.
                ((AccountCreationApiCallback) a).activity.dialogueChargement.dismiss();
                // The loading dialog is dismissed before the error toast appears.
                ToastManager.showSyncErrorToast();
                return;
            // Same message as the technical error in BoutonFavorisRunnable, but closed through
            // ExitClickListener; not cancellable, so OK is the only way on.
            case 5:
                // Functional error while loading the edition: the app can only close.
                new AlertDialog.Builder(((DemarrageApiCallback) a).demarrage)
                        .setMessage(R.string.message_probleme_synchro)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new ExitClickListener())
                        .show();
                return;
            case 7:
                // Playback requested by the page, on the player's thread.
                ((PlayerApi) a).play();
                return;
        }
    }
}
