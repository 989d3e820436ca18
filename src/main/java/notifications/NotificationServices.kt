package notifications

import app.session.SessionManager2
import kotlinx.coroutines.CompletableDeferred

/** Holds the data access and the notification token registrar. */
class NotificationServices internal constructor(
    internal val accesDonnees: SessionManager2,
    @JvmField internal val tokenRegistrar: NotificationTokenRegistrar,
) {
    /** Completed once Airship is ready. */
    @JvmField internal val readySignal = CompletableDeferred<Unit?>()
}
