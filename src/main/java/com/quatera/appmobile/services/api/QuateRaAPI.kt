/*
 * Retrofit declaration of the Google external login call, returning the raw Response so callers
 * can read status codes and error bodies.
 */
package com.quatera.appmobile.services.api

import com.quatera.appmobile.services.api.models.ExternalLoginRequest
import com.quatera.appmobile.services.api.models.ExternalLoginResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface QuateRaAPI {

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and ignores any
     * path in the base URL.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/1.2/sessions/appmobiles/externals.json")
    fun loginGoogle(@Body request: ExternalLoginRequest): Single<Response<ExternalLoginResponse>>
}
