/*
 * Consumes the user emitted by a successful Google sign-in. It stores that user on the session
 * manager, notifies the manager's listeners, then hands the same object to the caller's callback.
 */
package app.session;

import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Google sign-in succeeded: the user received becomes the session's user.
 */
public final class LoginSuccessObserver implements Consumer<Utilisateur> {
    public final SessionManager2 manager;
    public final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI;

    public LoginSuccessObserver(SessionManager2 manager, QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI) {
        this.manager = manager;
        this.fonctionRappelAPI = fonctionRappelAPI;
    }

    @Override
    public void accept(Utilisateur utilisateur) {
        // The user is stored and listeners are notified before the callback runs, so anything the
        // callback starts already sees the new session user.
        manager.setUtilisateur(utilisateur);
        SessionManager2.Companion.notifyListeners(manager);
        fonctionRappelAPI.succes(utilisateur);
    }
}
