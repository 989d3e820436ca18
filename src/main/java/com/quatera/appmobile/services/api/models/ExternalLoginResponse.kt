/*
 * Gson-parsed reply to an external login, holding profile details, tokens and two status numbers
 * from the body: code and case. isSuccessful and profileCreationConfirmationRequired each test a
 * pair of those numbers against ExternalLoginResultCode values; any other pair, or a null number,
 * makes both false.
 */
package com.quatera.appmobile.services.api.models

import com.google.gson.annotations.SerializedName

class ExternalLoginResponse {
    @SerializedName("id") var id: String? = null
    @SerializedName("courriel") var email: String? = null
    @SerializedName("nom") var lastName: String? = null
    @SerializedName("prenom") var firstName: String? = null
    @SerializedName("membership") var membership: String? = null
    @SerializedName("infolettres") var newsletters: Boolean? = null
    @SerializedName("api_token") var apiToken: String? = null
    @SerializedName("id_token") var idToken: String? = null
    @SerializedName("external_id") var externalId: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("code") var httpCode: Int? = null
    /**
     * Holds an ExternalLoginResultCode number such as 20 or 23, read from the body's case field.
     */
    @SerializedName("case") var resultCode: Int? = null
    @SerializedName("abonne") var subscribed: Boolean? = null
    @SerializedName("abonne_papier") var subscribedPaper: Boolean? = null
    @SerializedName("abonne_store") var subscribedStore: String? = null

    /**
     * True for just three pairs: code 200 with case 20 or 22, or code 201 with case 21; for
     * example 200 with 21 gives false.
     */
    fun isSuccessful(): Boolean {
        // Authenticated with existing profile
        if (httpCode == 200 && resultCode == ExternalLoginResultCode.AUTHENTICATED.code) {
            return true
        }
        // Authenticated by linking to an existing profile
        if (httpCode == 200 && resultCode == ExternalLoginResultCode.PROFILE_LINKED_AND_AUTHENTICATED.code) {
            return true
        }
        // Authenticated but with an external profile that has never been linked
        if (httpCode == 201 && resultCode == ExternalLoginResultCode.PROFILE_CREATED_AND_AUTHENTICATED.code) {
            return true
        }
        return false
    }

    /**
     * True only for code 300 with case 23, a pair that isSuccessful never accepts.
     */
    val profileCreationConfirmationRequired: Boolean
        get() {
            if (httpCode == 300 && resultCode == ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.code) {
                return true
            }
            return false
        }

}
