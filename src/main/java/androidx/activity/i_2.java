package androidx.activity;

import android.app.AlertDialog;

import app.player.ProgressReporter;
import app.ui.handlers.AccountCreationApiCallback;
import app.ui.handlers.ConfirmAccountCreationListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class i_2 implements Runnable {
    public final Object a;
    public final int b;

    public i_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 6:
                // Erreur technique de connexion : fermer le dialogue de connexion.
                ((ActiviteConnectezVous) a).dialogueConnexion.dismiss();
                return;
            case 7:
                // Aucun compte n'est lié au compte Google : proposer d'en créer un.
                AccountCreationApiCallback rappel = (AccountCreationApiCallback) a;
                rappel.activity.dialogueChargement.dismiss();
                new AlertDialog.Builder(rappel.activity)
                        .setTitle(R.string.dialog_google_create_account_title)
                        .setMessage(R.string.dialog_google_create_account_message)
                        .setPositiveButton(R.string.dialog_google_create_account_button_yes, new ConfirmAccountCreationListener(rappel))
                        .setNegativeButton(R.string.dialog_google_create_account_button_no, null)
                        .show();
                return;
            case 8:
                // Tic de progression du lecteur.
                ((ProgressReporter) a).reportTime();
                return;
        }
    }
}
