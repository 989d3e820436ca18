/*
 * When the loading dialog is cancelled, cancels the pending HTTP call and closes the collaborator
 * screen.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import com.quatera.appmobile.activites.ActiviteCollaborateur;
import okhttp3.Call;

/**
 * Écouteur d'annulation : annule la requête en cours et ferme l'activité.
 */
public final class CollaborateurCancelListener implements DialogInterface.OnCancelListener {

    public final ActiviteCollaborateur collaborateur;
    public final Call task;

    public CollaborateurCancelListener(ActiviteCollaborateur collaborateur, Call task) {
        this.collaborateur = collaborateur;
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Activity activite = collaborateur;
        // With no call held, cancelling the dialog leaves the activity open. The activity is
        // finished only after an existing call is cancelled.
        if (task != null) {
            task.cancel();
            activite.finish();
        }
    }
}
