package com.quatera.appmobile.services.api.models

import ab.SerializedName

enum class ExternalLoginType {
    /**
     * Sent as "Google" rather than GOOGLE, through the enum converter.
     */
    @SerializedName("Google")
    GOOGLE
}
