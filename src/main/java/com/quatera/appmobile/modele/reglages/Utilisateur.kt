/*
 * Mutable account state for the reader, whose login and subscription status are derived from its
 * token and flags rather than stored.
 */
package com.quatera.appmobile.modele.reglages

class Utilisateur {

    @JvmField
    var id: Long = -1
    @JvmField
    var idToken: String = ""
    @JvmField
    var email: String = ""
    @JvmField
    var googleId: String = ""
    @JvmField
    var googleIdToken: String = ""
    @JvmField
    var lastName: String = ""
    @JvmField
    var firstName: String = ""
    @JvmField
    var accessToken: String = ""
    @JvmField
    var subscribed: Boolean = false
    @JvmField
    var subscribedGoogle: Boolean = false
    @JvmField
    var subscribedPaper: Boolean = false
    @JvmField
    var subscribedStore: String = ""
    @JvmField
    var newsletter: Boolean = false
    @JvmField
    var sku: String = ""
    @JvmField
    var jetonAchatGoogle: String = ""
    @JvmField
    var membership: String = ""

    /**
     * Any non-empty access token counts as logged in; its validity is not checked here.
     */
    fun isLoggedIn(): Boolean {
        return this.accessToken.isNotEmpty()
    }

    /**
     * Only these two flags count, so a user with only subscribedPaper true, or only
     * subscribedStore set, is reported as not subscribed.
     */
    fun isSubscribed(): Boolean {
        return this.subscribed || this.subscribedGoogle
    }

}
