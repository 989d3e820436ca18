/*
 * Carries the Facebook identity and app tokens sent for an external login, serialized by Gson
 * under the JSON key named in each SerializedName.
 */
package com.quatera.appmobile.services.api.models

import com.google.gson.annotations.SerializedName

data class ExternalFacebookLoginRequest (
    @SerializedName("facebook_id") var id: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("courriel") var email: String?,
    @SerializedName("appmobile_token") var token: String?,
    @SerializedName("airship_channel") var channel: String?
)
