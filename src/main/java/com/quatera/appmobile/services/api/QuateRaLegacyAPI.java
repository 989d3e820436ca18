/*
 * Sends the app's requests to the web service. Each public method builds an OkHttp request from
 * factory.getBaseUrl() plus a fixed versioned path, turns it into a RealCall with
 * PauseReasonParser.createCall, and enqueues it through FirebasePerfOkHttpClient, so every method
 * returns before the response arrives. The response reaches the caller's FonctionRappelAPI: succes
 * with a decoded model object or null, erreurTechnique for transport failures, HTTP 500 and
 * decoding failures, and erreurFonctionnelle with the status code for any other status. Response
 * bodies are parsed by QuateRaLegacyAPIDecoder. The instance holds only the factory, the client
 * read from it once at construction, and a lazily resolved analytics tracker, so calls can be
 * issued in any order and may overlap.
 */
package com.quatera.appmobile.services.api;

import a9.PauseReasonParser;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.net.Uri;
import android.util.Log;

import reporting.ErrorReporter;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.InfoCourriel;
import com.quatera.appmobile.modele.Version;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.urbanairship.UAirship;

import okhttp3.internal.connection.RealCall;

import dagger.Lazy;

import app.analytics.PianoTracker;

import analytics.AnalyticsEvent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.sql.Time;
import java.util.ArrayList;

/**
 * Each method is self-contained and keeps no per-request state in fields, so one instance can
 * serve many concurrent requests. The Callback methods run on OkHttp's worker threads rather than
 * the caller's thread, so FonctionRappelAPI implementations receive results off the thread that
 * started the request.
 */
public class QuateRaLegacyAPI {

    /**
     * Kept so getBaseUrl() is called when each request is built rather than read once here; the
     * client, by contrast, is taken from the factory only in the constructor.
     */
    private final QuateRaAPIFactory factory;
    /**
     * Every request in this class goes through this client, which is passed as both of the first
     * two arguments to PauseReasonParser.createCall.
     */
    private final OkHttpClient client;

    /**
     * Wrapped in Lazy so the tracker is resolved only on the first get(), which happens inside the
     * responses of the two "derniere heure" subscription methods; the other methods never touch
     * it.
     */
    private final Lazy<PianoTracker> pianoService;

    /**
     * For a request that completes, the callback receives exactly one of these three calls. A
     * failure that shows up on a call already cancelled through a returned Call is dropped
     * silently and triggers none of them.
     */
    public interface FonctionRappelAPI {

        /**
         * The runtime type of result depends on the method: null for most write operations, an
         * Integer status for supprimerCompte, or a Utilisateur, Version, DonneesDuJour,
         * InfoCourriel, Article or ArrayList for the read operations. The caller must cast
         * according to the method it called.
         */
        void succes(final Object result);
        /**
         * code is the raw HTTP status for anything other than the method's success codes and 500,
         * for example 401 or 404. message is null everywhere except connecterUtilisateur, and even
         * there it is null when the error body cannot be decoded.
         */
        void erreurFonctionnelle(final int code, final String message);
        /**
         * Takes no details. Before this is called for a transport or decoding failure, the
         * exception has already been sent to Log.e and ErrorReporter. A plain HTTP 500 is reported
         * here without logging.
         */
        void erreurTechnique();

    }

    /**
     * Reads the client from the factory once. Later changes to the factory's client are not seen
     * by this instance, but each request still asks the factory for the base URL.
     */
    public QuateRaLegacyAPI(final QuateRaAPIFactory factory, final Lazy<PianoTracker> pianoService) {
        this.factory = factory;
        this.client = factory.getClient();
        this.pianoService = pianoService;
    }

    /**
     * Associe l'achat de l'utilisateur à son profil.
     *
     * @param typeAbonnement Le type d'abonnement acheté.
     * @param recu Le reçu de l'achat.
     * @param profilId L'id du profil de l'utilisateur, envoyé seulement s'il est supérieur à -1.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void abonnerUtilisateur(final String typeAbonnement,
                                   final String recu,
                                   final long profilId,
                                   final String deviceId,
                                   final FonctionRappelAPI fonctionRappel) {

        // Form fields are url-encoded by FormBody, so receipt text with spaces or symbols needs no
        // escaping here.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("type_abonnement", typeAbonnement);
        formBuilder.add("recu", recu);
        formBuilder.add("device_id", deviceId);
        // A constant platform value is sent with every purchase, whatever the caller passes.
        formBuilder.add("plateforme", "Google");

        // The comparison treats -1 or any lower value as "no profile": profilId -1 leaves the
        // field out, while 0 is sent as "0".
        if (profilId > -1)
            formBuilder.add("profil_id", String.valueOf(profilId));

        Request.Builder builder = new Request.Builder();
        // Each method hard-codes its own API version segment in its path, and these segments
        // differ between methods (1.1 through 1.5), so changing one endpoint's version does not
        // affect the others.
        builder.url(this.factory.getBaseUrl() + "/1.1/abonnements/mobiles/achats");
        // OkHttp requires a body for POST, which the form builder supplies.
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        // The same RealCall creation pattern, with the shared client passed twice and false, is
        // repeated unchanged in every method of this class.
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        // The call is enqueued through Firebase Performance's OkHttp wrapper so the request is
        // measured. This method returns void, so its caller has no handle with which to cancel the
        // purchase request.
        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports a cancelled call as an IOException. Returning here keeps a
                // deliberate cancellation from being logged, reported to ErrorReporter, or shown
                // to the user as a technical error.
                if (call.isCanceled())
                    return;

                // Logging and reporting happen before the callback so the failure is recorded even
                // if the callback throws.
                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 200 counts as success for this endpoint. A 201 would fall through to
                // erreurFonctionnelle(201, null), unlike in ajouterFavoris.
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    // Any other status, for example 409, becomes erreurFonctionnelle(409, null).
                    // The body is not read, so no server message reaches the caller.
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }
                // Closing after the callback returns hands the connection back to OkHttp. The body
                // is never read on this path, so closing it is the only release.
                response.body().close();
            }
        });
    }

    /**
     * Sauvegarde un favori dans le web service.
     *
     * @param sectionFavoris L'emplacement à ajouter.
     * @param estLue Si l'emplacement a été lu.
     * @param appmobileToken Le jeton lié à l'utilisateur dans le web service.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void ajouterFavoris(final Emplacement sectionFavoris,
                               final boolean estLue,
                               final String appmobileToken,
                               final FonctionRappelAPI fonctionRappel) {

        // Parameters go in the POST form body rather than the URL.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("appmobile_token", appmobileToken);
        // The read flag is sent as "1" or "0", not as true or false.
        formBuilder.add("lu", estLue? "1" : "0");

        // Only Article and Caricature contribute an id, under different field names. Any other
        // Emplacement subtype, or null, fails both instanceof tests, so only the token and the
        // read flag are sent.
        if (sectionFavoris instanceof Article) {
            formBuilder.add("article_id", String.valueOf(((Article)sectionFavoris).id));
        } else if (sectionFavoris instanceof Caricature) {
            formBuilder.add("image_id", String.valueOf(((Caricature)sectionFavoris).id));
        }

        Request.Builder builder = new Request.Builder();
        // Favourites use API version 1.4, while most account operations in this class use 1.1 or
        // 1.2.
        builder.url(this.factory.getBaseUrl() + "/1.4/appmobiles/favoris");
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Adding a favourite accepts both 200 and 201 as success. Removing one
                // (supprimerFavoris) accepts only 200.
                if (response.code() == 200  || response.code() == 201)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }
                response.body().close();
            }
        });
    }

    /**
     * Connecte un utilisateur au web service. Le jeton est associé à l'utilisateur.
     *
     * @param courriel Le courriel de l'utilisateur.
     * @param motPasse Le mot de passe de l'utilisateur.
     * @param appmobileToken Le jeton de l'utilisateur.
     * @param utiliseJetonMobile Si on utilise le jeton de l'utilisateur pour la connexion.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void connecterUtilisateur(final String courriel,
                                     final String motPasse,
                                     final String appmobileToken,
                                     final boolean utiliseJetonMobile,
                                     final FonctionRappelAPI fonctionRappel) {

        // Reads the Airship channel at request time, so a channel registered after an earlier
        // login attempt is picked up by the next one.
        String channelId = UAirship.shared().getChannel().getId();
        // A null channel id before Airship registration is sent as an empty value, so the
        // airship_channel field is always present in the form.
        String airshipChannelId = channelId == null ? "" : channelId;

        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("email", courriel);
        formBuilder.add("airship_channel", airshipChannelId);

        // The flag decides which credential is considered, and at most one is ever sent. With the
        // flag true and an empty token, or the flag false and a null or empty password, the
        // request carries only email and airship_channel, and the server decides how to answer.
        if (utiliseJetonMobile) {
            if (!appmobileToken.isEmpty()) {
                formBuilder.add("appmobile_token", appmobileToken);
            }
        } else {
            // Only the password branch checks for null; the token branch checks only for
            // emptiness.
            if (motPasse != null && !motPasse.isEmpty()) {
                formBuilder.add("password", motPasse);
            }
        }

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.2/sessions/appmobiles");
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A 200 body is parsed into the Utilisateur passed to succes.
                if (response.code() == 200) {
                    Utilisateur utilisateur;

                    // Catching Exception covers both a failure reading the body and any parsing
                    // error, and both are reported to the caller as technical errors.
                    try {
                        utilisateur = QuateRaLegacyAPIDecoder.decoderInfoUtilisateur(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        // Returning here ensures the caller gets only erreurTechnique, and not a
                        // succes call as well.
                        return;
                    }

                    fonctionRappel.succes(utilisateur);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    // This is the only method that reads the error body: for a status other than
                    // 200 or 500 it tries to decode the server's message so the login screen can
                    // show it. If decoding fails, the problem is logged and reported, but the
                    // caller still gets erreurFonctionnelle with a null message, not
                    // erreurTechnique.
                    String message = null;

                    try {
                        message = QuateRaLegacyAPIDecoder.decoderMessageErreur(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                    }

                    // For example, a 401 whose body decodes to a message yields
                    // erreurFonctionnelle(401, message); a 401 with an unreadable body yields
                    // erreurFonctionnelle(401, null).
                    fonctionRappel.erreurFonctionnelle(response.code(), message);
                }

                // The body has already been consumed by string() in the 200 and error branches;
                // close() is still reached here on every path that does not return early.
                response.body().close();
            }
        });
    }

    /**
     * Crée un utilisateur dans le web service.
     *
     * @param prenom Le prénom de l'utilisateur.
     * @param nom Le nom de l'utilisateur.
     * @param courriel Le courriel de l'utilisateur.
     * @param motPasse Le mot de passe de l'utilisateur.
     * @param recevoirInfoLettre Si l'utilisateur désire s'inscrire aux infolettres.
     * @param recevoirOffres Si l'utilisateur désire recevoir les offres promotionnelles.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void creerUtilisateur(final String prenom,
                                 final String nom,
                                 final String courriel,
                                 final String motPasse,
                                 final boolean recevoirInfoLettre,
                                 final boolean recevoirOffres,
                                 final FonctionRappelAPI fonctionRappel) {

        // Field names differ from connecterUtilisateur: "courriel" and "mot_passe" here, against
        // "email" and "password" at login, so they cannot be shared between the two forms.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("prenom", prenom);
        formBuilder.add("nom", nom);
        formBuilder.add("courriel", courriel);
        formBuilder.add("mot_passe", motPasse);
        // Both consent choices are sent as "1" or "0". The promotional-offers field name is camel
        // case, unlike the other snake_case fields.
        formBuilder.add("infolettre", recevoirInfoLettre ? "1" : "0");
        formBuilder.add("offresPromotionnelles", recevoirOffres ? "1" : "0");

        Request.Builder builder = new Request.Builder();
        // Creation is posted under the sessions path, and a 200 answer is decoded with the same
        // decoder as a login, so the caller receives a Utilisateur just as it does after signing
        // in.
        builder.url(this.factory.getBaseUrl() + "/1.2/sessions/appmobiles/profils");
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    Utilisateur utilisateur;

                    try {
                        utilisateur = QuateRaLegacyAPIDecoder.decoderInfoUtilisateur(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(utilisateur);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    // Unlike connecterUtilisateur, the error body is not decoded, so a rejected
                    // sign-up (for example an address already in use) reaches the caller as a code
                    // with a null message.
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Supprime le compte de l'utilisateur du web service.
     *
     * @param courriel Le courriel de l'utilisateur.
     * @param appmobileToken Le jeton lié à l'utilisateur dans le web service.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void supprimerCompte(final String courriel,
                                final String appmobileToken,
                                final FonctionRappelAPI fonctionRappel) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The email and token go in a form body even though the request uses DELETE.
        formBuilder.add("email", courriel);
        // The token is sent under the field name "token", not "appmobile_token" as in the
        // favourites and logout calls.
        formBuilder.add("token", appmobileToken);

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/appmobile/profil.json");
        // OkHttp allows DELETE with a body, which carries the form here.
        builder.method("DELETE", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Two statuses count as success, and the status is passed to succes as an Integer
                // so the caller can tell them apart: a 200 gives succes(200), while a 202
                // (accepted but not yet carried out, by HTTP convention) gives succes(202).
                if (response.code() == 200) {
                    fonctionRappel.succes(HttpURLConnection.HTTP_OK);
                } else if (response.code() == 202) {
                    fonctionRappel.succes(HttpURLConnection.HTTP_ACCEPTED);
                } else if (response.code() == 500) {
                    fonctionRappel.erreurTechnique();
                } else {
                    // Any other status except 500, for example 404, becomes
                    // erreurFonctionnelle(404, null).
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Supprime un favori du web service.
     *
     * @param sectionFavoris L'emplacement à supprimer.
     * @param appmobileToken Le jeton lié à l'utilisateur dans le web service.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void supprimerFavoris(final Emplacement sectionFavoris,
                                 final String appmobileToken,
                                 final FonctionRappelAPI fonctionRappel) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // Removal identifies the user by token and the item by its id field. No read flag is sent,
        // unlike when adding.
        formBuilder.add("appmobile_token", appmobileToken);

        // The same rule as in ajouterFavoris: Article ids go in article_id and Caricature ids in
        // image_id. Any other type, or null, sends the token alone.
        if (sectionFavoris instanceof Article) {
            formBuilder.add("article_id", String.valueOf(((Article)sectionFavoris).id));
        } else if (sectionFavoris instanceof Caricature) {
            formBuilder.add("image_id", String.valueOf(((Caricature)sectionFavoris).id));
        }

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.4/appmobile/favoris");
        // DELETE with a form body, carrying the token and item id.
        builder.method("DELETE", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 200 is treated as success here; a 201 or 204 would reach
                // erreurFonctionnelle.
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Déconnecte l'utilisateur du web service.
     *
     * @param appmobile_token Le jeton de l'utilisateur dans le web service.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void deconnecterUtilisateur(final String appmobile_token,
                                       final FonctionRappelAPI fonctionRappel) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The token is the only field in the form body.
        formBuilder.add("appmobile_token", appmobile_token);

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/session/appmobile");
        // The session path is singular here ("session/appmobile"), while login posts to
        // "sessions/appmobiles", so the two operations cannot share one path constant.
        builder.method("DELETE", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The token itself is not cleared by this method; whatever the callback receives,
                // the caller decides what happens to the stored token.
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Désinscrit l'appareil des notifications liées à un article de la dernière heure.
     *
     * @param derniereHeureId L'identifiant de l'article de la dernière heure.
     * @param udid Le UDID de l'appareil.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void desinscriptionNotificationsDerniereHeure(final long derniereHeureId,
                                                         final String udid,
                                                         final FonctionRappelAPI fonctionRappel) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The id is sent in decimal, and the device UDID goes in the field named "token".
        formBuilder.add("derniere_heure_id", String.valueOf(derniereHeureId));
        formBuilder.add("token", udid);

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/push/inscription/derniere/heure");
        // DELETE with a form body, mirroring the POST used by
        // inscriptionNotificationsDerniereHeure, which targets a different path.
        builder.method("DELETE", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                // The body is closed before the analytics work so the connection is released even
                // if sending the event is slow or throws.
                response.body().close();

                // The event is built after the if/else, so it is sent for every HTTP response,
                // including 500 and other error statuses. It is not sent when the request fails in
                // onFailure.
                AnalyticsEvent event = new AnalyticsEvent();
                event.type = 2;
                event.section = "a la une";
                event.action = "derniere heure desactive";

                // This may be the first get() on the Lazy tracker, which resolves it on OkHttp's
                // worker thread.
                pianoService.get().sendEvent(event);
            }

        });
    }

    /**
     * Inscrit l'appareil aux notifications et au briefing de l'utilisateur courant. Le pushtoken
     * permet d'identifier de façon unique un appareil parmi ceux ayant installé l'application.
     *
     * @param briefingHeure L'heure désirée du briefing, ou null.
     * @param pushToken Le pushtoken de l'appareil obtenu chez le fournisseur de notifications.
     * @param udid Le UDID de l'appareil.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void inscriptionNotifications(final String pushToken,
                                         final String udid,
                                         final Time briefingHeure,
                                         final boolean abonneNotificationDerniereHeure,
                                         final FonctionRappelAPI fonctionRappel) {

        // As in connecterUtilisateur, the Airship channel is read at request time and a null id is
        // sent as an empty value.
        String channelId = UAirship.shared().getChannel().getId();
        String airshipChannelId = channelId == null ? "" : channelId;

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The push token from the notification provider goes in "token", and the device UDID in
        // "device_id".
        formBuilder.add("token", pushToken);
        formBuilder.add("type", "MobileAndroid");
        formBuilder.add("device_id", udid);
        // A null briefing time is sent as the literal text "NULL". Otherwise
        // java.sql.Time.toString() gives hh:mm:ss, for example 07:30:00 for a half-past-seven
        // briefing.
        formBuilder.add("briefing_heure", (briefingHeure == null) ? "NULL" : briefingHeure.toString());
        formBuilder.add("airship_channel", airshipChannelId);
        // The breaking-news subscription is sent as "1" or "0" together with the general
        // registration, separately from the per-article calls below.
        formBuilder.add("abonne_derniere_heure", abonneNotificationDerniereHeure ? "1" : "0");

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/pushes/inscriptions");
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only 200 is success. A failure leaves the server's registration as it was, and
                // the callback decides whether to retry.
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Inscrit l'appareil aux notifications liées à un article de la dernière heure.
     *
     * @param derniereHeureId L'identifiant de l'article de la dernière heure.
     * @param udid Le UDID de l'appareil.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void inscriptionNotificationsDerniereHeure(final long derniereHeureId,
                                                      final String udid,
                                                      final FonctionRappelAPI fonctionRappel) {

        FormBody.Builder formBuilder = new FormBody.Builder();
        // Same field layout as the unsubscribe call: the id in decimal and the UDID under "token".
        formBuilder.add("derniere_heure_id", String.valueOf(derniereHeureId));
        formBuilder.add("token", udid);

        Request.Builder builder = new Request.Builder();
        // The subscribe path uses plural segments (pushes/inscriptions/dernieres/heures), while
        // the unsubscribe path uses singular ones (push/inscription/derniere/heure).
        builder.url(this.factory.getBaseUrl() + "/1.1/pushes/inscriptions/dernieres/heures");
        builder.method("POST", formBuilder.build());

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();

                // Like the unsubscribe call, this event is sent after every HTTP response whatever
                // its status, with only the action text differing.
                AnalyticsEvent event = new AnalyticsEvent();
                event.type = 2;
                event.section = "a la une";
                event.action = "derniere heure active";

                pianoService.get().sendEvent(event);
            }
        });
    }

    /**
     * Obtient des informations sur la version de l'application.
     *
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void obtenirVersion(final FonctionRappelAPI fonctionRappel) {

        // No method is set, so OkHttp sends a GET with no body.
        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/appmobile/version");

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    Version version;

                    try {
                        // The parsed Version is passed to succes; any reading or parsing failure
                        // becomes erreurTechnique.
                        version = QuateRaLegacyAPIDecoder.decoderVersion(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(version);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Obtient les données de l'édition du jour. Une réponse sans section de l'agenda culturel
     * est traitée comme une erreur technique.
     *
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void obtenirDonneesDuJour(final FonctionRappelAPI fonctionRappel) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.5/appmobile/edition");

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // API version 1.5 is the highest used in this class; only a 200 body is parsed.
                if (response.code() == 200) {
                    DonneesDuJour donneesDuJour;

                    try {
                        donneesDuJour = QuateRaLegacyAPIDecoder.decoderDonneesDuJour(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    // A response that decodes correctly but has no agenda section is reported
                    // without a log entry or ErrorReporter call, and the decoded data is discarded
                    // rather than passed to the caller.
                    if (donneesDuJour.obtenirSectionAgendaCulturel() == null) {
                        fonctionRappel.erreurTechnique();
                    } else {
                        fonctionRappel.succes(donneesDuJour);
                    }

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Demande la récupération du mot de passe de l'utilisateur.
     *
     * @param courriel Le courriel de l'utilisateur.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call recupererMotDePasse(final String courriel,
                                    final FonctionRappelAPI fonctionRappel) {

        Request.Builder builder = new Request.Builder();
        builder.url(this.factory.getBaseUrl() + "/1.1/session/motdepasseoublie?courriel=" + Uri.encode(courriel));

        Request request = builder.build();
        // The same client as the other methods, referenced here without the this qualifier.
        RealCall call = PauseReasonParser.createCall(client, client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is not read on any branch, so the caller learns only whether the
                // request was accepted, not where anything was sent.
                if (response.code() == 200)
                    fonctionRappel.succes(null);
                else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // The Call is returned so the caller can cancel it, for example when the screen closes.
        // Returning it after enqueue is safe because enqueue does not block.
        return call;
    }

    /**
     * Obtient tous les favoris d'un utilisateur à partir du web service.
     *
     * @param appmobileToken Le jeton lié à l'utilisateur dans le web service.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public void obtenirFavoris(final String appmobileToken,
                               final FonctionRappelAPI fonctionRappel) {

        Request.Builder builder = new Request.Builder();
        // The token is placed in the query string of a GET rather than in a form body as in the
        // add and remove calls.
        builder.url(this.factory.getBaseUrl() + "/1.4/appmobile/favoris?appmobile_token=" + appmobileToken);

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    ArrayList<ControleurFavoris.EmplacementFavoris> favoris;

                    try {
                        // Favourites come back as a list of ControleurFavoris.EmplacementFavoris,
                        // not as plain Emplacement objects.
                        favoris = QuateRaLegacyAPIDecoder.decoderFavoris(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    // The list is passed as returned by the decoder; the caller must cast the
                    // Object back to the ArrayList type.
                    fonctionRappel.succes(favoris);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });
    }

    /**
     * Obtient les informations liées au courriel de l'utilisateur.
     *
     * @param courriel Le courriel de l'utilisateur.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirInfoCourriel(final String courriel,
                                    final FonctionRappelAPI fonctionRappel) {

        Request.Builder builder = new Request.Builder();
        // The address is percent-encoded the same way as in recupererMotDePasse.
        builder.url(this.factory.getBaseUrl() + "/1.1/session/appmobile/infocourriel?courriel=" + Uri.encode(courriel));

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(client, client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    InfoCourriel infoCourriel;

                    try {
                        // A 200 body is parsed into an InfoCourriel; an unreadable body becomes
                        // erreurTechnique.
                        infoCourriel = QuateRaLegacyAPIDecoder.decoderInfoCourriel(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(infoCourriel);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so the caller can cancel a lookup, for example when the user keeps typing the
        // address.
        return call;
    }

    /**
     * Obtient l'article qui a pour identifiant l'identifiant de l'article passé
     * en paramètre.
     *
     * @param articleId L'identifiant de l'article.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirArticle(final Long articleId,
                               final FonctionRappelAPI fonctionRappel) {

        Request.Builder builder = new Request.Builder();
        // articleId is a boxed Long concatenated directly, so 42 gives "?id=42", and a null value
        // becomes the text "null" in the query.
        builder.url(this.factory.getBaseUrl() + "/1.3/appmobile/article?id=" + articleId);

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    Article article;

                    try {
                        // Decoded the same way as obtenirArticleDerniereHeure, so both methods
                        // deliver an Article to succes.
                        article = QuateRaLegacyAPIDecoder.decoderArticle(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(article);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so the caller can cancel loading the article.
        return call;
    }

    /**
     * Obtient l'article qui a l'identifiant spécifié et qui est présentement à la
     * section de la dernière heure.
     *
     * @param derniereHeureId L'identifiant de l'article de la dernière heure.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirArticleDerniereHeure(final Long derniereHeureId,
                                            final FonctionRappelAPI fonctionRappel) {

        Request.Builder builder = new Request.Builder();
        // Same API version as obtenirArticle but a different path, so the server can limit the
        // lookup to the breaking-news section.
        builder.url(this.factory.getBaseUrl() + "/1.3/appmobile/derniere/heure?derniere_heure_id=" + derniereHeureId);

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    Article article;

                    try {
                        // The decoder is shared with obtenirArticle, so both endpoints must return
                        // the same article shape.
                        article = QuateRaLegacyAPIDecoder.decoderArticle(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(article);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so the caller can cancel the request.
        return call;
    }

    /**
     * Reçoit une liste d'Emplacement selon une recherche par sujets.
     *
     * @param motClefId L'identifiant du mot clé.
     * @param page Numéro de la page pour l'ajout des résultats supplémentaires.
     *
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirArticlesSujet(final int motClefId,
                                     final int page,
                                     final FonctionRappelAPI fonctionRappel) {

        // Page size for this search. It must match the number of results the server returns per
        // request, or pages will overlap or skip items.
        final int NOMBRE_RESULTATS = 10;

        Request.Builder builder = new Request.Builder();
        // The zero-based page is turned into a result offset: page 0 gives offset 0, and page 3
        // gives 3 × 10 = 30, the 31st result.
        builder.url(this.factory.getBaseUrl() + "/1.4/recherche/appmobile/sujet?mot_cle_id=" + motClefId + "&offset=" + (page*NOMBRE_RESULTATS));

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    ArrayList<Emplacement> resultats;

                    try {
                        // Topic results use their own decoder, separate from the collaborator and
                        // term searches.
                        resultats = QuateRaLegacyAPIDecoder.decoderRechercheSujet(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(resultats);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so a newer page or search can cancel this one.
        return call;
    }

    /**
     * Reçoit une liste d'Emplacement en rapport avec l'identifiant d'un collaborateur.
     *
     * @param collaborateurId L'identifiant du collaborateur.
     * @param page Numéro de la page pour l'ajout des résultats supplémentaires.
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirArticlesCollaborateur(final long collaborateurId,
                                             final int page,
                                             final FonctionRappelAPI fonctionRappel) {

        // The same page size of 10 as the topic search, declared again locally.
        final int NOMBRE_RESULTATS = 10;

        Request.Builder builder = new Request.Builder();
        // collaborateurId is a long, concatenated in decimal. The offset follows the same rule, so
        // page 2 asks for offset 20.
        builder.url(this.factory.getBaseUrl() + "/1.4/recherche/appmobile/collaborateur?collaborateur_id=" + collaborateurId + "&offset=" + (page*NOMBRE_RESULTATS));

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    ArrayList<Emplacement> resultat;

                    try {
                        // Parsed with the collaborator-specific decoder into a list of
                        // Emplacement.
                        resultat = QuateRaLegacyAPIDecoder.decoderRechercheCollaborateur(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(resultat);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so the caller can cancel when the user leaves the collaborator's page.
        return call;
    }

    /**
     * Reçoit une liste d'Emplacement selon une recherche par termes.
     *
     * @param termes La chaîne servant à la recherche.
     * @param page Numéro de la page pour l'ajout des résultats supplémentaires.
     *
     * @param fonctionRappel La fonction de rappel pour traiter le résultat et les erreurs.
     */

    public Call obtenirResultatsRecherche(final String termes,
                                          final int page,
                                          final FonctionRappelAPI fonctionRappel) {

        // Page size of 10 for term searches, matching the two other search methods.
        final int NUMBER_OF_RESULTS = 10;

        Request.Builder builder = new Request.Builder();
        // The terms are percent-encoded in UTF-8, so "café noir" is sent as "caf%C3%A9%20noir";
        // page 1 asks for offset 10.
        builder.url(this.factory.getBaseUrl() + "/1.4/recherche/appmobile/termes?termes=" + Uri.encode(termes) + "&offset=" + (page*NUMBER_OF_RESULTS));

        Request request = builder.build();
        RealCall call = PauseReasonParser.createCall(this.client, this.client, request, false);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled())
                    return;

                Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                ErrorReporter.getInstance().report(e);
                fonctionRappel.erreurTechnique();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.code() == 200) {
                    ArrayList<Emplacement> resultats;

                    try {
                        // Term search results go through decoderRecherche, separate from the topic
                        // and collaborator decoders.
                        resultats = QuateRaLegacyAPIDecoder.decoderRecherche(response.body().string());
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName(), e.getMessage(), e);
                        ErrorReporter.getInstance().report(e);
                        fonctionRappel.erreurTechnique();
                        return;
                    }

                    fonctionRappel.succes(resultats);

                } else if (response.code() == 500)
                    fonctionRappel.erreurTechnique();
                else {
                    fonctionRappel.erreurFonctionnelle(response.code(), null);
                }

                response.body().close();
            }
        });

        // Returned so a search superseded by new input can be cancelled, and its cancellation is
        // not reported as an error.
        return call;
    }

}
