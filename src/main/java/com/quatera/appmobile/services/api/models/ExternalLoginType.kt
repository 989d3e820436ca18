/*
 * Login providers; both Gson and EnumRetrofitConverterFactory send GOOGLE as "Google".
 */
package com.quatera.appmobile.services.api.models

import com.google.gson.annotations.SerializedName

enum class ExternalLoginType {
    @SerializedName("Google")
    GOOGLE
}
