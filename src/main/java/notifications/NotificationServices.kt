package notifications

import android.app.Application
import app.session.SessionManager2
import com.urbanairship.UAirship

/** Holds the data access and the notification token registrar. */
class NotificationServices internal constructor(
    internal val accesDonnees: SessionManager2,
    internal val tokenRegistrar: NotificationTokenRegistrar,
) {
    /** Once Airship is ready, its notifications are built by [AlertNotificationFactory] and each
     *  new push token goes to the registrar. */
    fun onAirshipReady(application: Application, airship: UAirship) {
        airship.pushManager.j = AlertNotificationFactory(application, airship.airshipConfigOptions)
        airship.pushManager.r.add(tokenRegistrar)
    }
}
