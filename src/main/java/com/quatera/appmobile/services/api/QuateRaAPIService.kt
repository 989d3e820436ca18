/*
 * Signs the stored user in to the API with their Google ID token and turns the answer into a new
 * Utilisateur. loginGoogle reads the current user from the session manager, sends the request, and
 * classifies the HTTP status together with the body's result code. Only an accepted pair passes
 * the body on to createNewUserFromResponse, and every other outcome ends the Single with an error.
 * The resulting user is returned, not stored by this class.
 */
package com.quatera.appmobile.services.api

import com.quatera.appmobile.modele.reglages.Utilisateur
import com.quatera.appmobile.services.api.models.ExternalLoginException
import com.quatera.appmobile.services.api.models.ExternalLoginRequest
import com.quatera.appmobile.services.api.models.ExternalLoginResponse
import com.quatera.appmobile.services.api.models.ExternalLoginResultCode
import com.quatera.appmobile.services.api.models.ExternalLoginType
import com.quatera.appmobile.services.api.models.ExternalProfileCreationConfirmationRequired
import com.urbanairship.UAirship
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Single

import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_OK

import dagger.Lazy

import app.session.SessionManager2

class QuateRaAPIService(private val api: QuateRaAPI, private val accesDonnees: Lazy<SessionManager2>) {

    /**
     * Server values win, and null response fields fall back to the previous user.
     * subscribedGoogle, sku and jetonAchatGoogle are always carried over. googleId and
     * googleIdToken are not copied and stay empty. id becomes -1, not the old id, when the
     * response has none.
     */
    private fun createNewUserFromResponse(utilisateur: Utilisateur, it: ExternalLoginResponse): Utilisateur {
        val nouvelUtilisateur = Utilisateur().apply {
            idToken = it.idToken ?: utilisateur.idToken
            email = it.email ?: utilisateur.email
            lastName = it.lastName ?: utilisateur.lastName
            firstName = it.firstName ?: utilisateur.firstName
            accessToken = it.apiToken ?: utilisateur.accessToken
            subscribed = it.subscribed ?: utilisateur.subscribed
            subscribedPaper = it.subscribedPaper ?: utilisateur.subscribedPaper
            subscribedStore = it.subscribedStore ?: utilisateur.subscribedStore
            newsletter = it.newsletters ?: utilisateur.newsletter
            membership = it.membership ?: utilisateur.membership
            subscribedGoogle = utilisateur.subscribedGoogle
            sku = utilisateur.sku
            jetonAchatGoogle = utilisateur.jetonAchatGoogle
            id = it.id?.toLong() ?: -1
        }
        return nouvelUtilisateur
    }

    /**
     * The flag fills confirmProfileCreation in the request. A 300 answer with the confirmation
     * result code fails with ExternalProfileCreationConfirmationRequired, which lets a caller tell
     * that case apart from other failures and call again.
     */
    fun loginGoogle(newsletter: Boolean = false): Single<Utilisateur> {
        // The dagger Lazy resolves the session manager on the first get, not at construction.
        val utilisateur: Utilisateur = accesDonnees.get().getUtilisateur()

        val request = ExternalLoginRequest(
            type = ExternalLoginType.GOOGLE,
            payload = utilisateur.googleIdToken,
            firstName = utilisateur.firstName,
            lastName = utilisateur.lastName,
            confirmProfileCreation = newsletter,
            token = utilisateur.accessToken,
            channel = UAirship.shared().channel.id ?: ""
        )

        // Because the answer is wrapped in Response, HTTP error statuses arrive here as values,
        // not as errors. Only transport failures fail the call itself, which is why the status is
        // checked by hand.
        return api.loginGoogle(request)
            .flatMap {
                val httpStatusCode = it.raw().code
                // Retrofit keeps the body of a non-2xx answer (the 300 asking for confirmation) in errorBody
                val responseBody = it.body() ?: it.errorBody()?.let { corps -> Gson().fromJson(corps.charStream(), ExternalLoginResponse::class.java) }
                val resultCode = responseBody?.resultCode

                // Each status accepts only specific result codes: 200 with authenticated or
                // linked-and-authenticated, and 201 with created-and-authenticated. For example, a
                // 200 carrying the creation code still fails with ExternalLoginException, as do
                // any unexpected status and a missing body.
                when (httpStatusCode) {
                    HTTP_OK -> when (resultCode) {
                        // The !! relies on the matching result code having been read from a
                        // non-null body.
                        ExternalLoginResultCode.AUTHENTICATED.code, ExternalLoginResultCode.PROFILE_LINKED_AND_AUTHENTICATED.code -> Single.just(responseBody!!)
                        else -> Single.error(ExternalLoginException())
                    }
                    HTTP_CREATED -> when (resultCode) {
                        ExternalLoginResultCode.PROFILE_CREATED_AND_AUTHENTICATED.code -> Single.just(responseBody!!)
                        else -> Single.error(ExternalLoginException())
                    }
                    HTTP_MULT_CHOICE -> when (resultCode) {
                        ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.code -> Single.error(ExternalProfileCreationConfirmationRequired())
                        else -> Single.error(ExternalLoginException())
                    }
                    else -> Single.error(ExternalLoginException())
                }
            }
            .map { createNewUserFromResponse(utilisateur, it) }
    }

}
