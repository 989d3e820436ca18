package notifications

import com.quatera.appmobile.services.api.QuateRaLegacyAPI

/** [QuateRaLegacyAPI.FonctionRappelAPI] that ignores every result. */
internal class IgnoringApiCallback : QuateRaLegacyAPI.FonctionRappelAPI {
    /**
     * Both success and every kind of error are discarded without feedback.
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
