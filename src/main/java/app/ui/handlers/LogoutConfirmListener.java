/*
 * Starts logout once the user confirms. It shows the progress dialog, then sends the current
 * user's access token to the legacy API. The callback carries the user, a settings reminder built
 * from the activity and event, and the session manager.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import analytics.AnalyticsEvent;
import app.session.DeconnexionCallback;
import app.session.SessionManager2;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.activites.ReglagesRappel;
import com.quatera.appmobile.modele.reglages.Utilisateur;

/**
 * Réponse positive à la confirmation de la déconnexion.
 * <p>
 * Lance la déconnexion et traite le résultat.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {

    public final ActiviteReglages reglages;
    public final AnalyticsEvent evenement;

    public LogoutConfirmListener(ActiviteReglages activite, AnalyticsEvent evenement) {
        reglages = activite;
        this.evenement = evenement;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The progress dialog is shown before the request is sent, so it is already visible while
        // the call runs.
        reglages.progressDialog.show();
        SessionManager2 sessionManager = reglages.sessionManager;
        ReglagesRappel rappel = new ReglagesRappel(reglages, evenement);
        // The user is read once and reused for both the token and the callback, so both refer to
        // the same object.
        Utilisateur utilisateur = sessionManager.getUtilisateur();
        String accessToken = utilisateur.accessToken;
        DeconnexionCallback callback = new DeconnexionCallback(utilisateur, rappel, sessionManager);
        sessionManager.legacyApi.deconnecterUtilisateur(accessToken, callback);
    }
}
