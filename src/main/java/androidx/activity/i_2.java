package androidx.activity;

import android.app.AlertDialog;

import app.player.ProgressReporter;
import app.ui.handlers.AccountCreationApiCallback;
import app.ui.handlers.ConfirmAccountCreationListener;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * 6: technical sign-in error, the sign-in dialog closes; 7: no account is linked to the
 * Google account, creating an account is offered; 8: the player's progress tick.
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
        // a must match the case: the sign-in activity for 6, the creation callback for 7, the
        // progress reporter for 8.
        switch (b) {
            case 6:
                // Technical sign-in error: close the sign-in dialog.
                ((ActiviteConnectezVous) a).dialogueConnexion.dismiss();
                return;
            case 7:
                // No account is linked to the Google account: offer to create one.
                AccountCreationApiCallback rappel = (AccountCreationApiCallback) a;
                // The loading dialog closes first, so it never sits under the choice.
                rappel.activity.dialogueChargement.dismiss();
                // A null listener on the no button only closes the dialog; no account is created.
                new AlertDialog.Builder(rappel.activity)
                        .setTitle(R.string.dialog_google_create_account_title)
                        .setMessage(R.string.dialog_google_create_account_message)
                        .setPositiveButton(R.string.dialog_google_create_account_button_yes, new ConfirmAccountCreationListener(rappel))
                        .setNegativeButton(R.string.dialog_google_create_account_button_no, null)
                        .show();
                return;
            case 8:
                // The player's progress tick.
                ((ProgressReporter) a).reportTime();
                return;
        }
    }
}
