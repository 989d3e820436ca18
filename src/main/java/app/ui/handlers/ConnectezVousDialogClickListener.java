/*
 * Dialog button handler whose action is picked by kind: kind 0 retries the Google login with
 * profile creation confirmed, and any other kind finishes the target activity.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteDemarrage;

/**
 * Click listener de dialogue: relance la connexion avec confirmation (kind 0)
 * ou ferme l'activite de demarrage (autres valeurs).
 */
public final class ConnectezVousDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * This is a ConnectezVousApiCallback for kind 0 and an ActiviteDemarrage otherwise; a
     * mismatched pair fails with a ClassCastException on click.
     */
    public final Object target;

    public ConnectezVousDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final ActiviteConnectezVous activity = ((ConnectezVousApiCallback) target).activity;

                activity.dialogueConnexion.show();

                app.session.SessionManager2 dl = activity.sessionManager;
                // The new callback has newAccount set to true, so a further
                // PROFILE_CREATION_CONFIRMATION_REQUIRED error no longer takes the confirmation
                // branch in ConnectezVousApiCallback.
                io.reactivex.rxjava3.disposables.Disposable token = dl.loginGoogle(new ConnectezVousApiCallback(activity, true), true);
                activity.disposables.add(token);

                break;
            }
            default: {
                ActiviteDemarrage activity = (ActiviteDemarrage) target;
                activity.finish();
            }
        }
    }
}
