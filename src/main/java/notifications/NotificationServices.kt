package notifications

import app.session.SessionManager2

/** Holds the data access and the notification token registrar. */
class NotificationServices internal constructor(
    internal val accesDonnees: SessionManager2,
    internal val tokenRegistrar: NotificationTokenRegistrar,
)
