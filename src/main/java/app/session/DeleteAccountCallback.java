package app.session;

import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Suppression du compte : une fois le compte supprimé, la session repart d'un utilisateur vide,
 * sans favoris, puis chaque retour est transmis au rappel de l'appelant.
 */
public final class DeleteAccountCallback implements QuateRaLegacyAPI.FonctionRappelAPI {
    public final SessionManager2 manager;
    public final QuateRaLegacyAPI.FonctionRappelAPI rappel;

    public DeleteAccountCallback(SessionManager2 manager, QuateRaLegacyAPI.FonctionRappelAPI rappel) {
        this.manager = manager;
        this.rappel = rappel;
    }

    @Override
    public void succes(Object statut) {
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
