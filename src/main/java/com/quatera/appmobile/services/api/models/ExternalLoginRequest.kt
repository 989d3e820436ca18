/*
 * Gson request body for an external login; the type enum is written as its SerializedName value,
 * so GOOGLE goes out as "Google", and every other field is nullable.
 */
package com.quatera.appmobile.services.api.models

import com.google.gson.annotations.SerializedName

data class ExternalLoginRequest(
    @SerializedName("type") var type: ExternalLoginType,
    @SerializedName("payload") var payload: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("confirm_profile_creation") var confirmProfileCreation: Boolean?,
    @SerializedName("appmobile_token") var token: String?,
    @SerializedName("airship_channel") var channel: String?
)
