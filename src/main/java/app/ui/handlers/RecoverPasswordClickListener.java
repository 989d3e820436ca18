/*
 * Dialog button handler that starts a password-recovery request for the typed email, keeping the
 * call in requeteSecondaire so a later click can cancel it.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.widget.EditText;

import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.RappelConnexion;

/**
 * Click listener du dialogue de recuperation de mot de passe.
 */
public final class RecoverPasswordClickListener implements DialogInterface.OnClickListener {

    public final ActiviteConnectezVous activity;
    public final EditText emailInput;

    public RecoverPasswordClickListener(ActiviteConnectezVous activity, EditText emailInput) {
        this.activity = activity;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final ActiviteConnectezVous activity = this.activity;

        activity.dialogueRecuperation.show();

        // Cancelling the earlier call first leaves at most one recovery request stored on the
        // activity.
        if (activity.requeteSecondaire != null) activity.requeteSecondaire.cancel();

        final app.session.SessionManager2 dl = activity.sessionManager;
        final String email = this.emailInput.getText().toString().toLowerCase();
        final RappelConnexion callback = new RappelConnexion(activity);

        okhttp3.Call requete;
        // Sans connexion, aucune requete n'est lancee
        if (!app.util.AdBreakJson.isConnected(dl.contextRef.get())) {
            app.toast.ToastManager.showOfflineToast();
            requete = null;
        } else {
            requete = dl.legacyApi.recupererMotDePasse(email, new app.session.ApiCallbackWrapper(callback));
        }
        // When offline, null is stored, so the next click has nothing to cancel.
        activity.requeteSecondaire = requete;
    }
}
