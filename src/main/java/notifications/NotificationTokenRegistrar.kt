package notifications

import cg.x_2
import app.session.ApiCallbackWrapper
import app.session.SessionManager2
import app.toast.ToastManager
import app.util.AdBreakJson

/** [x_2] implementation that registers the device's Urban Airship
 *  notification token with the legacy API. */
class NotificationTokenRegistrar(val accesDonnees: SessionManager2) : x_2 {
    override fun a(jetonNotifications: String) {
        // The token is saved before both registrations, since the last-hour call reads it back
        // from parametres.
        accesDonnees.getParametres().jetonNotifications = jetonNotifications
        accesDonnees.savePreferences()
        // Results of the general registration are ignored, so a failure here never stops the
        // last-hour step.
        accesDonnees.registerNotifications(IgnoringApiCallback())
        if (accesDonnees.getParametres().notificationSuiviDerniereHeure) {
            val apiCallback = LastHourApiCallback()
            // The last-hour registration checks connectivity itself; offline, it shows a toast and
            // is skipped.
            if (!AdBreakJson.isConnected(accesDonnees.contextRef.get())) {
                ToastManager.showOfflineToast()
            } else {
                accesDonnees.legacyApi.inscriptionNotificationsDerniereHeure(
                        accesDonnees.getParametres().idDerniereHeureCourant,
                        accesDonnees.getParametres().jetonNotifications,
                        ApiCallbackWrapper(apiCallback))
            }
        }
    }
}
