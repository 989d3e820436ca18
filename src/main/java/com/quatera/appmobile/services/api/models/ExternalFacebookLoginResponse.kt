/*
 * Holds the account data returned by an external Facebook login, filled by Gson from the JSON key
 * named in each SerializedName; any key missing from the response leaves its property null.
 */
package com.quatera.appmobile.services.api.models

import com.google.gson.annotations.SerializedName

open class ExternalFacebookLoginResponse {

    @SerializedName("api_token")
    var apiToken: String? = null

    @SerializedName("courriel")
    var email: String? = null

    @SerializedName("external_id")
    var externalId: String? = null

    @SerializedName("prenom")
    var firstName: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("id_token")
    var idToken: String? = null

    @SerializedName("nom")
    var lastName: String? = null

    /**
     * Nullable Booleans keep a missing key as null, distinct from an explicit false.
     */
    @SerializedName("infolettres")
    var newsletters: Boolean? = null

    @SerializedName("abonne")
    var subscribed: Boolean? = null

    @SerializedName("abonne_papier")
    var subscribedPaper: Boolean? = null

    @SerializedName("abonne_store")
    var subscribedStore: Boolean? = null
}
