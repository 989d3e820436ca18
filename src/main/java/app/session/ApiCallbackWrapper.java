/*
 * Wraps another FonctionRappelAPI and forwards success, functional error and technical error to it
 * with the same arguments, adding no work of its own.
 */
package app.session;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

/**
 * Passes each outcome of a request unchanged to the caller's callback.
 */
public final class ApiCallbackWrapper implements QuateRaLegacyAPI.FonctionRappelAPI {
    /**
     * Must be non-null: each of the three methods calls it directly, so a null callback throws
     * NullPointerException on the first outcome.
     */
    public final QuateRaLegacyAPI.FonctionRappelAPI rappel;

    public ApiCallbackWrapper(QuateRaLegacyAPI.FonctionRappelAPI rappel) {
        this.rappel = rappel;
    }

    @Override
    public void succes(Object result) {
        rappel.succes(result);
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
