/*
 * Receives the result of the collaborator list request. Either kind of error only dismisses the
 * loading dialog, while success hands the list to a task run on the UI thread.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCollaborateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import tasks.AdTaskRunnable;

import java.util.ArrayList;

/**
 * Reçoit la réponse du serveur lors de la récupération d'une liste de collaborateurs.
 */
public final class CollaborateurApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {

    public final ActiviteCollaborateur collaborateur;

    public CollaborateurApiCallback(ActiviteCollaborateur collaborateur) {
        this.collaborateur = collaborateur;
    }

    @Override
    public void erreurFonctionnelle(int code, String message) {
        collaborateur.dialogueChargement.dismiss();
    }

    @Override
    public void erreurTechnique() {
        collaborateur.dialogueChargement.dismiss();
    }

    @Override
    public void succes(Object objet) {
        // The success payload must be an `ArrayList`; any other type throws `ClassCastException`
        // here.
        ArrayList liste = (ArrayList) objet;
        collaborateur.runOnUiThread(new AdTaskRunnable(3, this, liste));
    }
}
