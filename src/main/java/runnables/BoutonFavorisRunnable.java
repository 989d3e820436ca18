package runnables;

import android.app.AlertDialog;

import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.ExitDialogListener;

import com.quatera.appmobile.composantes.BoutonFavoris;

import com.quatera.appmobile.R;

import player.bridge.PlayerApi;
import player.jwexo.ExoPlaybackManager;

/**
 * 2: technical error while loading the edition, a dialog closes the app; 3: the favourite button
 * updates its icon; 4: pause requested by the page; 5: creation of the subtitle view.
 */
public final class BoutonFavorisRunnable implements Runnable {
    public final Object a;
    /**
     * b picks the case in run; a is cast to that case's type, so a mismatched pair throws
     * ClassCastException.
     */
    public final int b;

    public BoutonFavorisRunnable(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Codes other than 2 to 5 do nothing.
        switch (b) {
            case 3:
                // The session changed: the favourite button updates its icon.
                ((BoutonFavoris) a).updateIcon();
                return;
            case 4:
                // Pause requested by the page, on the player's thread.
                ((PlayerApi) a).pause();
                return;
            case 5:
                // The player's subtitle view, created on the UI thread.
                ((ExoPlaybackManager) a).createSubtitleView();
                return;
            // The dialog cannot be cancelled, so Back does not dismiss it; OK and its
            // ExitDialogListener are the only way on.
            case 2:
                // Technical error (service unreachable, offline) while loading the edition.
                new AlertDialog.Builder(((DemarrageApiCallback) a).demarrage)
                        .setMessage(R.string.message_probleme_synchro)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new ExitDialogListener())
                        .show();
                return;
        }
    }
}
