package app.session;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import com.quatera.appmobile.services.api.models.ExternalLoginException;
import com.quatera.appmobile.services.api.models.ExternalLoginResultCode;
import com.quatera.appmobile.services.api.models.ExternalProfileCreationConfirmationRequired;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Google sign-in refused: a profile-creation confirmation or a refusal by the service is a
 * functional error (its result code); anything else is a technical error.
 */
public final class LoginErrorObserver implements Consumer<Throwable> {
    public final QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI;

    public LoginErrorObserver(QuateRaLegacyAPI.FonctionRappelAPI fonctionRappelAPI) {
        this.fonctionRappelAPI = fonctionRappelAPI;
    }

    @Override
    public void accept(Throwable erreur) {
        // This is checked before ExternalLoginException so that, if it is also one, it keeps its
        // own result code.
        if (erreur instanceof ExternalProfileCreationConfirmationRequired) {
            // Functional errors from this observer always carry a null message; only the code
            // tells them apart.
            fonctionRappelAPI.erreurFonctionnelle(ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.getCode(), null);
        } else if (erreur instanceof ExternalLoginException) {
            fonctionRappelAPI.erreurFonctionnelle(ExternalLoginResultCode.INVALID_REQUEST.getCode(), null);
        } else {
            // Any other throwable ends as a technical error, with neither code nor message.
            fonctionRappelAPI.erreurTechnique();
        }
    }
}
