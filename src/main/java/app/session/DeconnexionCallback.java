package app.session;

import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Déconnexion (ou suppression du compte) : une fois l'utilisateur déconnecté par le serveur, son jeton est effacé et la session
 * repart d'un utilisateur vide, sans favoris, puis chaque retour est transmis au rappel de l'appelant.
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
        utilisateur.accessToken = "";
        manager.setUtilisateur(new Utilisateur());
        manager.favorites.sectionsFavorites.clear();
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
