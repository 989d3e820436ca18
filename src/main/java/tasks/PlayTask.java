package tasks;

import android.app.AlertDialog;

import app.toast.ToastManager;
import app.ui.handlers.AccountCreationApiCallback;
import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.ExitClickListener;

import com.quatera.appmobile.R;

import player.bridge.PlayerApi;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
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
        switch (b) {
            case 4:
                // Erreur technique à la création du compte avec Google.
                ((AccountCreationApiCallback) a).activity.dialogueChargement.dismiss();
                ToastManager.showSyncErrorToast();
                return;
            case 5:
                // Erreur fonctionnelle au chargement de l'édition : l'application ne peut que se fermer.
                new AlertDialog.Builder(((DemarrageApiCallback) a).demarrage)
                        .setMessage(R.string.message_probleme_synchro)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new ExitClickListener())
                        .show();
                return;
            case 7:
                // Lecture demandée par la page, sur le fil du lecteur.
                ((PlayerApi) a).play();
                return;
        }
    }
}
