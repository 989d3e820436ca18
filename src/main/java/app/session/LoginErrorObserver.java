package app.session;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import com.quatera.appmobile.services.api.models.ExternalLoginException;
import com.quatera.appmobile.services.api.models.ExternalLoginResultCode;
import com.quatera.appmobile.services.api.models.ExternalProfileCreationConfirmationRequired;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Connexion Google refusée : une confirmation de création de profil ou un refus du service est
 * une erreur fonctionnelle (son code de résultat), le reste une erreur technique.
 */
public final class LoginErrorObserver implements Consumer<Throwable> {
    public final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI;

    public LoginErrorObserver(QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI) {
        this.fonctionRappelAPI = fonctionRappelAPI;
    }

    @Override
    public void accept(Throwable erreur) {
        if (erreur instanceof ExternalProfileCreationConfirmationRequired) {
            fonctionRappelAPI.erreurFonctionnelle(ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.getCode(), null);
        } else if (erreur instanceof ExternalLoginException) {
            fonctionRappelAPI.erreurFonctionnelle(ExternalLoginResultCode.INVALID_REQUEST.getCode(), null);
        } else {
            fonctionRappelAPI.erreurTechnique();
        }
    }
}
