/*
 * Runs Google Sign-In for an activity and stores the resulting account in the saved user.
 * startSignIn launches the sign-in screen with a fixed request code and returns a subject. The
 * activity must pass its result to handleActivityResult, which copies the account fields into the
 * user, saves them and emits the ID token, or errors the subject on ApiException. Subscribe before
 * the result arrives, since a PublishSubject does not replay items.
 */
package app.signin

import android.content.Context
import android.content.Intent
import android.util.Log
import reporting.ErrorReporter
import app.session.SessionManager2
import base.ActiviteBaseAnalytique
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.quatera.appmobile.modele.reglages.Utilisateur
import com.quatera.appmobile.services.api.QuateRaAPIService
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Permet de récupérer les différentes informations liées à l'utilisateur/signIn
 */
class SourceDonnees(
    private val context: Context,
    private val accesDonnees: SessionManager2,
    api: QuateRaAPIService
) {

    /**
     * Built once on first use and shared by startSignIn and signOut.
     */
    private val options by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID")
            .requestEmail()
            .build()
    }

    var results = PublishSubject.create<String>()
        private set
    /**
     * Only results carrying this code are handled by handleActivityResult; others are ignored.
     */
    private val SIGN_IN_REQ_CODE = 10001

    fun startSignIn(activity: ActiviteBaseAnalytique): PublishSubject<String> {
        // After onError a PublishSubject takes no further items, so a fresh one lets the next
        // sign-in be delivered; holders of the old subject see nothing more.
        if (results.hasThrowable()) {
            results = PublishSubject.create<String>()
        }
        val intent = GoogleSignIn.getClient(activity, options).signInIntent
        activity.startActivityForResult(intent, SIGN_IN_REQ_CODE)
        // The same subject is returned on every call until a failed sign-in ends it; a new one
        // then takes its place. The outcome arrives later, through handleActivityResult.
        return results
    }

    /**
     * Signs the Google account out.
     */
    fun signOut() {
        GoogleSignIn.getClient(context, options).signOut()
    }

    fun handleActivityResult(requestCode: Int, intent: Intent?) {
        if (requestCode == SIGN_IN_REQ_CODE) {
            val googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(intent)
            try {
                // getResult throws ApiException when the task failed with one, sending control to
                // the catch below.
                val account: GoogleSignInAccount = googleSignInAccountTask.getResult(
                    ApiException::class.java
                )
                val utilisateur: Utilisateur = accesDonnees.getUtilisateur()
                utilisateur.email = account.email ?: ""
                utilisateur.firstName = account.givenName ?: ""
                utilisateur.lastName = account.familyName ?: ""
                utilisateur.googleId = account.id ?: ""
                utilisateur.googleIdToken = account.idToken ?: ""
                utilisateur.accessToken = ""
                accesDonnees.savePreferences()

                results.onNext(account.idToken ?: "")

            } catch (e: ApiException) {
                Log.e("GoogleSignInService", e.message ?: "", e)
                ErrorReporter.getInstance().report(e)
                results.onError(e)
            }
        }
    }

}
