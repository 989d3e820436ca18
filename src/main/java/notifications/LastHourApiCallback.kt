package notifications

import com.quatera.appmobile.services.api.QuateRaLegacyAPI

/** [QuateRaLegacyAPI.FonctionRappelAPI] for last-hour API calls. */
internal class LastHourApiCallback : QuateRaLegacyAPI.FonctionRappelAPI {
    /**
     * Every last-hour result is dropped, so neither the user nor the settings reflect a failure.
     */
    override fun succes(res: Any?) {
        // Do nothing.
    }

    override fun erreurFonctionnelle(code: Int, err: String?) {
        // Do nothing.
    }

    override fun erreurTechnique() {
        // Do nothing.
    }
}
