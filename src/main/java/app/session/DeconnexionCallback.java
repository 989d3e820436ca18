package app.session;

import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Logout (or account deletion): once the server has logged the user out, their token is cleared and the session
 * starts again from an empty user with no favourites, then each outcome is passed to the caller's callback.
 */
public final class DeconnexionCallback implements QuateRaLegacyAPI.FonctionRappelAPI {
    public final Utilisateur utilisateur;
    public final QuateRaLegacyAPI.FonctionRappelAPI rappel;
    public final SessionManager2 manager;

    public DeconnexionCallback(Utilisateur utilisateur, QuateRaLegacyAPI.FonctionRappelAPI rappel, SessionManager2 manager) {
        this.utilisateur = utilisateur;
        this.rappel = rappel;
        this.manager = manager;
    }

    @Override
    public void succes(Object statut) {
        // The token is also emptied on the old user object, so code still holding that reference
        // no longer sees it.
        utilisateur.accessToken = "";
        manager.setUtilisateur(new Utilisateur());
        manager.favorites.sectionsFavorites.clear();
        // Listeners are told before the caller's success, so they see the reset session first.
        // Errors leave the session as it was.
        SessionManager2.Companion.notifyListeners(manager);
        rappel.succes(statut);
    }

    @Override
    public void erreurFonctionnelle(int code, String message) {
        rappel.erreurFonctionnelle(code, message);
    }

    @Override
    public void erreurTechnique() {
        rappel.erreurTechnique();
    }
}
