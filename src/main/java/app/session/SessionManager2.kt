/*
 * Keeps the session state of the app: the daily data, the settings and the user, each cached in a
 * field, read lazily from a JSON file on first access and written back through savePreferences or
 * right after a fetch. Network actions go through the legacy callback API, or through an Rx stream
 * for Google login. Most of them first check AdBreakJson.isConnected; when it reports false they
 * usually show the offline toast and report a technical error without calling the server. Server
 * results update the cached user and the favourites controller, and notifyListeners then calls
 * refresh on every registered PrincipaleListener.
 */
package app.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.toast.ToastManager
import app.ui.cards.ZoneViewHolder
import app.util.AdBreakJson
import article.view.AppUtils
import com.quatera.appmobile.R
import com.quatera.appmobile.activites.ActiviteAbonnezVous
import com.quatera.appmobile.activites.ActiviteInAppBilling
import com.quatera.appmobile.modele.DonneesDuJour
import com.quatera.appmobile.modele.emplacements.Emplacement
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.reglages.ControleurFavoris
import com.quatera.appmobile.modele.reglages.Parametres
import com.quatera.appmobile.modele.reglages.Utilisateur
import com.quatera.appmobile.services.api.QuateRaAPIService
import com.quatera.appmobile.services.api.QuateRaLegacyAPI
import okhttp3.Call
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Gère la session de l'utilisateur.
 */
class SessionManager2(
    context: Context,
    @JvmField val legacyApi: QuateRaLegacyAPI,
    val apiService: QuateRaAPIService
) {
    /**
     * The context is held weakly so this manager does not keep it alive. Every later
     * contextRef.get()!! requires that it is still reachable and throws NullPointerException once
     * it has been cleared.
     */
    @JvmField val contextRef = WeakReference(context)
    /**
     * These three caches stay null until their getter first loads them. savePreferences writes
     * only the ones that are non-null, so data that was never loaded is not overwritten with
     * defaults.
     */
    private var donneesDuJour: DonneesDuJour? = null
    private var parametres: Parametres? = null
    private var utilisateur: Utilisateur? = null
    @SuppressLint("UseSparseArrays")
    @JvmField val listeners = HashMap<Long, PrincipaleListener>()
    /**
     * Holds the last id handed out. It starts at 0, so the first listener receives id 1.
     */
    var listenerCounter = 0L
    /**
     * Local favourites. Server callbacks add, remove or mark entries here and then notify
     * listeners.
     */
    @JvmField val favorites = ControleurFavoris()

    companion object {
        // Exposed to Java callers as a plain static field.
        @JvmField
        var instance: app.session.SessionManager2? = null

        // Calls refresh on each listener. It iterates over a copy of the values, so a listener
        // that adds another listener during refresh does not cause a
        // ConcurrentModificationException on the map.
        fun notifyListeners(manager: app.session.SessionManager2) {
            for (listener in ArrayList(manager.listeners.values)) {
                listener.refresh()
            }
        }
    }

    /**
     * The counter is incremented before the listener is stored, so ids are unique for the life of
     * this manager and are never reused.
     */
    fun addListener(listener: app.session.SessionManager2.PrincipaleListener) : Long {
        listenerCounter ++
        listeners[listenerCounter] = listener
        return listenerCounter
    }

    /**
     * Appelé lorsqu'un article est lu.
     */
    fun onArticleRead(emplacement: Emplacement) {
        // Settings record the read. Only when lireArticle returns true are the preferences saved
        // and the paywall considered; the favourite sync further down runs either way.
        if (getParametres().lireArticle(emplacement, getDonneesDuJour(), getUtilisateur())) {
            savePreferences()

            // No paywall applies during the free period, for a subscribed user, or for an Article
            // flagged gratuit; the empty branch covers those cases.
            if (getDonneesDuJour().applicationEnPeriodeGratuite ||
                getUtilisateur().isSubscribed() ||
                (emplacement is Article && emplacement.gratuit)) {
            } else {
                // Articles read equals the permitted count minus the remaining count. For example,
                // 5 permitted and 2 remaining give 3, so textesPaywall[3] is looked up.
                val articlesLus = getParametres().obtenirNombreArticlesPermis(getUtilisateur(), this) -
                        getParametres().calculerNombreArticlesRestants(getUtilisateur(), this)
                val paywall = getDonneesDuJour().textesPaywall[articlesLus]

                // A null entry means no paywall text is defined for this count, so nothing is
                // shown.
                if (paywall != null) {
                    // Afficher le paywall, sauf si c'est le dernier et qu'on n'a pas atteint le quota
                    val maxArticles = getParametres().obtenirNombreArticlesPermis(getUtilisateur(), this)

                    // An entry marked dernier is shown only when the quota is reached. With max 5,
                    // it is skipped at 3 articles read and shown at 5. An entry not marked dernier
                    // is shown whenever it exists.
                    if (!paywall.dernier || articlesLus == maxArticles) {
                        // The toast is inflated from the current ToastManager activity, so nothing
                        // is shown when there is no activity or it has been destroyed.
                        if (ToastManager.activity != null && !ToastManager.activity!!.isDestroyed()) {
                            val view =
                                LayoutInflater.from(ToastManager.activity).inflate(R.layout.toast_paywall, null)
                            var text: String = paywall.texteHaut

                            // %max% in the upper text is replaced by the quota, then the lower
                            // text is appended after a space. For example, "Limite %max%" with a
                            // quota of 5 becomes "Limite 5 " followed by texteBas.
                            text = text.replace("%max%", maxArticles.toString()) + " " + paywall.texteBas

                            (view.findViewById<View>(R.id.textePaywall) as TextView)
                                .apply {
                                    this.text = AppUtils.toSpanned(text)
                                    // LinkMovementMethod makes links in the spanned HTML text
                                    // clickable.
                                    movementMethod = LinkMovementMethod.getInstance()
                                }

                            ToastManager.enqueue(view)
                        }
                    }
                }
            }
        }

        // When a logged-in user reads a favourite, the server is told through ajouterFavoris with
        // true as its second argument. Only on success is the local favourite marked read and are
        // listeners refreshed; both error kinds are ignored silently.
        if (getUtilisateur().isLoggedIn() && AdBreakJson.isConnected(contextRef.get())) {
            if (favorites.estFavoris(emplacement)) {
                val api = object : QuateRaLegacyAPI.FonctionRappelAPI {
                    override fun succes(result: kotlin.Any?) {
                        favorites.lireArticle(emplacement)
                        notifyListeners(this@SessionManager2)
                    }

                    override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {

                    }

                    override fun erreurTechnique() {

                    }

                }

                val token = getUtilisateur().accessToken
                legacyApi.ajouterFavoris(
                    emplacement,
                    true,
                    token,
                    api
                )
            }
        }
    }

    /**
     * Connecte l'utilisateur.
     */
    fun connectUser(
        matPasse: String?,
        syncFavoris: Boolean,
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI
    ) {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI.erreurTechnique()
            return
        }

        // Holds the user from before login. Its email and access token are sent, and its Google
        // purchase fields are copied onto the user the server returns.
        val nouvelUtilisateur = getUtilisateur()

        val apiCallback = object : QuateRaLegacyAPI.FonctionRappelAPI {
            override fun succes(result: kotlin.Any?) {
                // The server's user replaces the local one. Email and the Google purchase fields
                // are copied over first so those values survive the replacement.
                val utilisateurRecu = result as Utilisateur
                utilisateurRecu.email = nouvelUtilisateur.email
                utilisateurRecu.subscribedGoogle = nouvelUtilisateur.subscribedGoogle
                utilisateurRecu.sku = nouvelUtilisateur.sku
                utilisateurRecu.jetonAchatGoogle = nouvelUtilisateur.jetonAchatGoogle

                // The new user is stored before favourites are requested, so any getUtilisateur
                // call made during the sync already sees it.
                this@SessionManager2.setUtilisateur(utilisateurRecu)
                val token = utilisateurRecu.accessToken

                // FavoritesSyncCallback reports success with the received user to the caller
                // whatever the favourites request returns, so the login outcome is not decided by
                // the favourite sync.
                legacyApi.obtenirFavoris(
                    token,
                    FavoritesSyncCallback(
                        utilisateurRecu,
                        fonctionRappelAPI,
                        this@SessionManager2
                    )
                )

                // When the account has no store subscription but a Google purchase exists on the
                // device, the purchase is sent again; its outcome is ignored through NoOpCallback.
                if (utilisateurRecu.subscribedStore.isEmpty() && utilisateurRecu.subscribedGoogle) {
                    this@SessionManager2.subscribeUser(
                        utilisateurRecu.sku, utilisateurRecu.jetonAchatGoogle,
                        NoOpCallback()
                    )
                }
            }

            // A functional error resets the session to an empty Utilisateur and empties the
            // favourite sections, then notifies listeners before passing the error on.
            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                this@SessionManager2.setUtilisateur(Utilisateur())
                favorites.sectionsFavorites.clear()
                notifyListeners(this@SessionManager2)
                fonctionRappelAPI.erreurFonctionnelle(code, message)
            }

            // A technical error keeps the current user and favourites as they are.
            override fun erreurTechnique() {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurTechnique()
            }

        }

        legacyApi.connecterUtilisateur(
            nouvelUtilisateur.email,
            matPasse,
            nouvelUtilisateur.accessToken,
            syncFavoris,
            apiCallback
        )
    }

    /**
     * Connecte l'utilisateur avec Google.
     */
    fun loginGoogle(
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI,
        syncFavoris: Boolean
    ): Disposable {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI.erreurTechnique()
            // An empty Disposable lets callers dispose the result the same way whether or not a
            // request was made.
            return Disposable.empty()
        }

        // The request runs on the io scheduler and its results are delivered on the Android main
        // thread.
        return apiService.loginGoogle(syncFavoris)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LoginSuccessObserver(this, fonctionRappelAPI),
                LoginErrorObserver(fonctionRappelAPI)
            )
    }

    /**
     * Transmet un achat Google pour abonner l'utilisateur.
     */
    fun subscribeUser(
        sku: String?, jetonAchat: String?,
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI
    ) {
        // Captured once, so the id sent is that of the user current at call time.
        val utilisateur = getUtilisateur()

        // Passes every outcome through unchanged, with no toast.
        val apiCallback = object : QuateRaLegacyAPI.FonctionRappelAPI {
            override fun succes(result: kotlin.Any?) {
                fonctionRappelAPI.succes(result)
            }

            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                fonctionRappelAPI.erreurFonctionnelle(code, message)
            }

            override fun erreurTechnique() {
                fonctionRappelAPI.erreurTechnique()
            }

        }

        // The purchase is sent with the user id and the device ANDROID_ID read from secure
        // settings.
        legacyApi.abonnerUtilisateur(
            sku,
            jetonAchat,
            utilisateur.id, Settings.Secure.getString(contextRef.get()!!.contentResolver, Settings.Secure.ANDROID_ID),
            apiCallback
        )
    }

    /**
     * Récupère les informations pour un courriel.
     */
    fun fetchEmailInfo(
        email: String?,
        afficherTextesErreur: Boolean,
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI
    ): Call? {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            // The offline toast depends on afficherTextesErreur, but the technical error callback
            // is called either way.
            if (afficherTextesErreur) {
                ToastManager.showOfflineToast()
            }

            fonctionRappelAPI.erreurTechnique()
            return null
        }

        // Returns the Call so callers can cancel it; null means no request was made.
        return legacyApi.obtenirInfoCourriel(email, fonctionRappelAPI)
    }

    /**
     * Récupère un article.
     */
    fun fetchArticle(
        urlArticle: Long?,
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI
    ): Call? {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI.erreurTechnique()
            return null
        }

        // Both error kinds show the sync error toast before being forwarded.
        val apiCallback = object : QuateRaLegacyAPI.FonctionRappelAPI {
            override fun succes(result: kotlin.Any?) {
                fonctionRappelAPI.succes(result)
            }

            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurFonctionnelle(code, message)
            }

            override fun erreurTechnique() {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurTechnique()
            }

        }

        return legacyApi.obtenirArticle(urlArticle, apiCallback)
    }

    fun savePreferences() {
        if (parametres != null) {
            // Settings are written to the "PARAMETRES" file and the user to the "LD_USER" file.
            PersistenceHelper.writeJsonFile(contextRef.get()!!, "PARAMETRES", parametres!!)
        }

        if (utilisateur != null) {
            PersistenceHelper.writeJsonFile(contextRef.get()!!, "LD_USER", utilisateur!!)
        }
    }

    /**
     * Récupère les données du jour.
     */
    fun fetchDonneesDuJour(fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI) {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI.erreurTechnique()
            return
        }

        legacyApi.obtenirDonneesDuJour(object : QuateRaLegacyAPI.FonctionRappelAPI {
            override fun succes(result: kotlin.Any?) {
                // The fetched data replaces the cache and is persisted at once, so a later cold
                // start reads it from disk.
                donneesDuJour = result as DonneesDuJour
                PersistenceHelper.writeJsonFile(contextRef.get()!!, "DONNEES_DU_JOUR", donneesDuJour!!)

                // Réinitialiser le suivi de la dernière heure si elle a changé
                val derniereHeure = donneesDuJour!!.obtenirSectionAccueil().obtenirDerniereHeure()
                if (derniereHeure != null) {
                    // When the home section's derniereHeure id differs from the stored one, its
                    // follow-up notification flag is cleared and the new id is saved. A null
                    // derniereHeure leaves the settings untouched.
                    if (derniereHeure.id != getParametres().idDerniereHeureCourant) {
                        getParametres().notificationSuiviDerniereHeure = false
                        getParametres().idDerniereHeureCourant = derniereHeure.id
                        this@SessionManager2.savePreferences()
                    }
                }

                // On réinitialise l'état des zones
                ZoneViewHolder.collapseStates.clear()

                // On lance l'activité de facturation intégrée
                val i = Intent(contextRef.get(), ActiviteInAppBilling::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required by Android when an activity is started from a
                // context that is not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                contextRef.get()!!.startActivity(i)

                // A logged-out user gets the data right away. A logged-in user is reconnected
                // first with a null password and favourite sync enabled.
                if (!getUtilisateur().isLoggedIn()) {
                    fonctionRappelAPI.succes(donneesDuJour)
                    return
                }

                // Every outcome of the reconnection reports success with the daily data, so a
                // failed user refresh never fails the daily data load.
                connectUser(null, true, object : QuateRaLegacyAPI.FonctionRappelAPI {
                    override fun succes(result: kotlin.Any?) {
                        fonctionRappelAPI.succes(donneesDuJour)
                    }

                    override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                        fonctionRappelAPI.succes(donneesDuJour)
                    }

                    override fun erreurTechnique() {
                        fonctionRappelAPI.succes(donneesDuJour)
                    }

                })
            }

            // Functional errors are forwarded without a toast, unlike technical errors.
            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                fonctionRappelAPI.erreurFonctionnelle(code, message)
            }

            override fun erreurTechnique() {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurTechnique()
            }
        })
    }

    /**
     * Récupère les données du jour.
     */
    fun getDonneesDuJour(): DonneesDuJour {
        if (donneesDuJour == null) {
            // On first access the data is read from the "DONNEES_DU_JOUR" file. When the file read
            // gives null, an empty DonneesDuJour is used but not written to disk.
            donneesDuJour = PersistenceHelper.readJsonFile<DonneesDuJour>(
                contextRef.get()!!,
                DonneesDuJour::class.java,
                "DONNEES_DU_JOUR"
            )

            if (donneesDuJour == null) {
                donneesDuJour = DonneesDuJour()
            }
        }

        return donneesDuJour!!
    }

    /**
     * Retourne les paramètres.
     */
    fun getParametres(): Parametres {
        if (parametres == null) {
            // When nothing is stored, default settings are created and saved at once. At that
            // point utilisateur may still be null, in which case only the settings are written.
            parametres = PersistenceHelper.readJsonFile(contextRef.get()!!, Parametres::class.java, "PARAMETRES")

            if (parametres == null) {
                parametres = Parametres()
                savePreferences()
            }
        }

        return parametres!!
    }

    fun getUtilisateur(): Utilisateur {
        if (utilisateur == null) {
            // Same lazy pattern as the settings, using the "LD_USER" file and saving a fresh
            // Utilisateur when none is stored.
            utilisateur =
                PersistenceHelper.readJsonFile(contextRef.get()!!, Utilisateur::class.java, "LD_USER")

            if (utilisateur == null) {
                utilisateur = Utilisateur()
                savePreferences()
            }
        }
        return utilisateur!!
    }

    fun setUtilisateur(utilisateur: Utilisateur) {
        // actualiserUtilisateur runs on the settings before the user field changes.
        // savePreferences then persists both the settings and the new user.
        getParametres().actualiserUtilisateur()
        this.utilisateur = utilisateur
        savePreferences()
    }

    /**
     * Enregistre l'appareil pour les notifications.
     */
    fun registerNotifications(fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI?) {
        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI?.erreurTechnique()
            return
        }

        // Every field sent to the server comes from the current settings.
        val parametres = getParametres()

        // The caller's callback is optional, so each outcome uses a safe call; the toasts are
        // shown even when it is null.
        val apiCallback = object : QuateRaLegacyAPI.FonctionRappelAPI {
            override fun succes(result: kotlin.Any?) {
                fonctionRappelAPI?.succes(result)
            }

            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI?.erreurFonctionnelle(code, message)
            }

            override fun erreurTechnique() {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI?.erreurTechnique()
            }

        }

        // The morning notification hour is sent only when the morning notification is enabled;
        // otherwise null is sent.
        legacyApi.inscriptionNotifications(
            parametres.jetonNotifications,
            Settings.Secure.getString(
                contextRef.get()!!.getContentResolver(),
                Settings.Secure.ANDROID_ID
            ),
            if (parametres.notificationEssentielMatin) parametres.heureNotificationEssentielMatin else null,
            parametres.notificationsDerniereHeure,
            apiCallback
        )
    }

    /**
     * Vérifie si l'article peut être lu; sinon ouvre l'écran d'abonnement.
     */
    fun peutLireArticle(emplacement: Emplacement): Boolean {
        // When the settings refuse the read, the subscription screen opens with
        // CLE_PARAMETRE_STATUT set to 9 and false is returned. The caller is then expected not to
        // open the article.
        if (!getParametres().peutLireArticle(
                emplacement,
                getDonneesDuJour(),
                getUtilisateur(),
                this
            )
        ) {
            val intent = Intent(contextRef.get(), ActiviteAbonnezVous::class.java)
            intent.putExtra("CLE_PARAMETRE_STATUT", 9)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            contextRef.get()!!.startActivity(intent)
            return false
        }

        return true
    }

    fun removeFavorite(
        emplacement: Emplacement,
        fonctionRappelAPI: QuateRaLegacyAPI.FonctionRappelAPI
    ) {
        // Checks run in a fixed order: login, then AdBreakJson.isConnected, then favourite
        // membership. An item that is not a favourite yields functional error 400 without any
        // request.
        if (!getUtilisateur().isLoggedIn()) {
            ToastManager.showLoginRequiredToast()
            fonctionRappelAPI.erreurTechnique()
            return
        }

        if (!AdBreakJson.isConnected(contextRef.get())) {
            ToastManager.showOfflineToast()
            fonctionRappelAPI.erreurTechnique()
            return
        }

        if (!favorites.estFavoris(emplacement)) {
            fonctionRappelAPI.erreurFonctionnelle(400, null)
            return
        }

        val token = getUtilisateur().accessToken

        val apiCallback = object : QuateRaLegacyAPI.FonctionRappelAPI {
            // The favourite is removed locally only after the server confirms, so a failed request
            // leaves local state unchanged.
            override fun succes(result: kotlin.Any?) {
                favorites.supprimerFavoris(emplacement)
                notifyListeners(this@SessionManager2)
                fonctionRappelAPI.succes(result)
            }

            override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurFonctionnelle(code, message)
            }

            override fun erreurTechnique() {
                ToastManager.showSyncErrorToast()
                fonctionRappelAPI.erreurTechnique()
            }

        }

        legacyApi.supprimerFavoris(
            emplacement,
            token,
            apiCallback
        )
    }

    /**
     * Receives refresh whenever notifyListeners runs after a session or favourite change.
     */
    interface PrincipaleListener {
        fun refresh()
    }

    /**
     * Merges the server's favourites into the manager's controller after login.
     */
    private class FavoritesSyncCallback(private val utilisateur: Utilisateur, private val api: QuateRaLegacyAPI.FonctionRappelAPI, private val manager: app.session.SessionManager2) : QuateRaLegacyAPI.FonctionRappelAPI {
        override fun succes(result: kotlin.Any?) {
            // Each article or caricature favourite is added with its own read flag. Entries of any
            // other type are skipped.
            val favoris = result as java.util.ArrayList<ControleurFavoris.EmplacementFavoris>

            for (emplacementFavori in favoris) {
                if (emplacementFavori is ControleurFavoris.ArticleFavoris) {
                    manager.favorites.ajouterFavoris(emplacementFavori.article, emplacementFavori.lu)
                } else if (emplacementFavori is ControleurFavoris.CaricatureFavorite) {
                    manager.favorites.ajouterFavoris(emplacementFavori.caricature, emplacementFavori.lue)
                }
            }

            // Listeners are notified once, after all favourites have been added.
            notifyListeners(manager)
            api.succes(utilisateur)
        }

        /**
         * Favourite sync failures still report success with the user, so login completes without
         * favourites.
         */
        override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {
            api.succes(utilisateur)
        }

        override fun erreurTechnique() {
            api.succes(utilisateur)
        }

    }

    /**
     * Ignores every outcome; used for the purchase resubmission during login and account creation.
     */
    class NoOpCallback : QuateRaLegacyAPI.FonctionRappelAPI {
        override fun succes(result: kotlin.Any?) {}

        override fun erreurFonctionnelle(code: Int, message: kotlin.String?) {

        }

        override fun erreurTechnique() {

        }

    }
}
