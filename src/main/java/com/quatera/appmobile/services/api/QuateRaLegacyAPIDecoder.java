/*
 * Turns JSON text from the content API into the app's model objects. The public entry points each
 * parse one response string: the daily payload, an article, favourites, search results, user and
 * e-mail info, version info and error messages. The private decoders then walk the tree. Sections
 * hold placements and sub-sections, and placements become articles, carousels, ads, cartoons,
 * breaking-news items or calls to action. decoderSection, decoderEmplacement and decoderZone call
 * each other recursively. Optional fields use opt* defaults, while required ones use get* and
 * throw JSONException, which aborts the whole response. Nothing is cached between calls; the only
 * outside state written is QuateRaApplication.licenseKey.
 */
package com.quatera.appmobile.services.api;

import android.graphics.Color;

import com.quatera.appmobile.QuateRaApplication;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.InfoCourriel;
import com.quatera.appmobile.modele.Infos;
import com.quatera.appmobile.modele.TextePaywall;
import com.quatera.appmobile.modele.Version;
import com.quatera.appmobile.modele.emplacements.AppelAction;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleCritique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial;
import com.quatera.appmobile.modele.emplacements.articles.ArticleEnquete;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGalerie;
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat;
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees;
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion;
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo;
import com.quatera.appmobile.modele.emplacements.articles.CahierSpecial;
import com.quatera.appmobile.modele.emplacements.articles.Commandite;
import com.quatera.appmobile.modele.emplacements.articles.Extra;
import com.quatera.appmobile.modele.emplacements.articles.Historique;
import com.quatera.appmobile.modele.emplacements.articles.ImageArticle;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;
import com.quatera.appmobile.modele.emplacements.articles.VideoArticle;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselDisque;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselLivre;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselNappe;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselVin;
import com.quatera.appmobile.modele.emplacements.publicites.InterstitielleGoogle;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteAtedra;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteGoogle;
import com.quatera.appmobile.modele.emplacements.zone.Zone;
import com.quatera.appmobile.modele.emplacements.zone.ZoneBIS;
import com.quatera.appmobile.modele.emplacements.zone.ZoneCommandite;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.modele.reglages.Utilisateur;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel;
import com.quatera.appmobile.modele.sections.SectionBIS;
import com.quatera.appmobile.modele.sections.SectionCommandite;
import com.quatera.appmobile.modele.sections.SectionLesPlusPopulaires;
import com.quatera.appmobile.modele.sections.SectionReguliere;
import com.quatera.appmobile.modele.sections.SectionZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuateRaLegacyAPIDecoder {

    /**
     * Every field is read with optString, so a missing type, code or player becomes an empty
     * string rather than an error.
     */
    private static VideoArticle decodeVideoArticle(JSONObject jsonVideoArticle) {
        VideoArticle videoArticle = new VideoArticle();

        videoArticle.type = jsonVideoArticle.optString("type");
        videoArticle.code = jsonVideoArticle.optString("code");
        videoArticle.lecteur = jsonVideoArticle.optString("player");
        return videoArticle;
    }

    /**
     * Returns null when the placement has no nested object, so callers drop it. The id, title and
     * content are required and throw if absent, while the four audience flags default to false.
     */
    private static AppelAction decoderAppelAction(JSONObject jsonAppelAction, int ordre) throws JSONException {
        if(jsonAppelAction == null) {
            return null;
        }

        AppelAction appelAction = new AppelAction();

        appelAction.id = jsonAppelAction.getLong("id");
        appelAction.titre = jsonAppelAction.getString("titre");
        appelAction.contenu = jsonAppelAction.getString("contenu");
        appelAction.inscrit = jsonAppelAction.optBoolean("inscrit", false);
        appelAction.abonne = jsonAppelAction.optBoolean("abonne", false);
        appelAction.nonConnecte = jsonAppelAction.optBoolean("non_connecte", false);
        appelAction.pasInfolettre = jsonAppelAction.optBoolean("pas_infolettre", false);
        appelAction.ordre = ordre;

        return appelAction;
    }

    /**
     * Builds the subclass named by "type" and then fills the fields common to all articles. A
     * missing or unknown type gives a plain Article. Returns null only for a null input, which
     * happens when decoderEmplacement finds no nested object under the placement's type key.
     */
    private static Article decoderArticle(JSONObject jsonArticle, int ordre) throws ParseException, JSONException {
        if(jsonArticle == null) {
            return null;
        }

        Article article;
        String type = jsonArticle.optString("type");

        switch (type) {
            case "briefing":
                // Briefing topics are read leniently by decoderSujet, so a malformed topic still
                // yields a Sujet with empty or zero fields.
                article = new ArticleBriefing();
                ((ArticleBriefing) article).sujets = new ArrayList<>();

                if (!jsonArticle.isNull("sujets")) {
                    JSONArray jsonSujets = jsonArticle.getJSONArray("sujets");
                    for (int i = 0; i < jsonSujets.length(); i++) {
                        JSONObject jsonSujet = jsonSujets.getJSONObject(i);

                        Sujet sujet = decoderSujet(jsonSujet);

                        ((ArticleBriefing) article).sujets.add(sujet);
                    }
                }

                break;
            // Columnist, letter author, presentation and quote are all optional here; an absent
            // columnist leaves chroniqueur unset.
            case "chronique":
                article = new ArticleChronique();

                if (!jsonArticle.isNull("chroniqueur")) {
                    JSONObject jsonChroniqueur = jsonArticle.getJSONObject("chroniqueur");
                    ((ArticleChronique) article).chroniqueur = decoderPersonne(jsonChroniqueur);
                }

                ((ArticleChronique) article).auteurLettre = jsonArticle.optString("auteur_lettre");
                ((ArticleChronique) article).auteurPresentation = jsonArticle.optString("auteur_presentation");
                ((ArticleChronique) article).citation = jsonArticle.optString("citation");
                break;
            case "critique":
                article = new ArticleCritique();
                break;
            // Unlike the column case, auteur_lettre is read with getString, so an opinion piece
            // without it fails the whole decode.
            case "idees":
                article = new ArticleIdees();
                ((ArticleIdees) article).auteurLettre = jsonArticle.getString("auteur_lettre");
                ((ArticleIdees) article).auteurPresentation = jsonArticle.optString("auteur_presentation");
                break;
            // Both "libre_opinion" and "lettres" map to ArticleLibreOpinion and share the same
            // required author-letter field.
            case "libre_opinion":
            case "lettres":
                article = new ArticleLibreOpinion();
                ((ArticleLibreOpinion) article).auteurLettre = jsonArticle.getString("auteur_lettre");
                ((ArticleLibreOpinion) article).auteurPresentation = jsonArticle.optString("auteur_presentation");
                break;
            case "editorial":
                article = new ArticleEditorial();

                if (!jsonArticle.isNull("chroniqueur")) {
                    JSONObject jsonChroniqueur = jsonArticle.getJSONObject("chroniqueur");
                    ((ArticleEditorial) article).chroniqueur = decoderPersonne(jsonChroniqueur);
                }

                ((ArticleEditorial) article).citation = jsonArticle.optString("citation");
                break;
            case "galerie":
                article = new ArticleGalerie();
                break;
            // The card text colour is required for long-form articles; it is stored as the raw
            // string, not parsed into a colour int.
            case "grand_format":
                article = new ArticleGrandFormat();
                ((ArticleGrandFormat) article).couleurTexteCarte = jsonArticle.getString("couleur_texte_carte");
                break;
            case "enquete":
                article = new ArticleEnquete();
                break;
            case "video":
                article = new ArticleVideo();
                break;
            default:
                article = new Article();
                break;
        }

        // The id is required for every article type, and ordre is the caller's position for this
        // article within its container.
        article.id = jsonArticle.getLong("id");
        article.ordre = ordre;

        // decoderSection returns null for a section type it does not know, so article.section can
        // end up null here. SectionReguliere is used only when "section" is absent or JSON null.
        if (!jsonArticle.isNull("section")) {
            JSONObject jsonSection = jsonArticle.getJSONObject("section");
            article.section = decoderSection(jsonSection);
        } else {
            article.section = new SectionReguliere();
        }

        article.url = jsonArticle.getString("url");
        article.gratuit = jsonArticle.optBoolean("gratuit", false);

        // Uses "titre" unless it is missing or null, then falls back to "titre_mobile". getString
        // throws if the chosen key is also absent.
        article.titre = jsonArticle.getString(jsonArticle.isNull("titre") ? "titre_mobile" : "titre");
        article.sousTitre = jsonArticle.optString("sous_titre");
        article.surTitre = jsonArticle.optString("surtitre");
        // An empty surtitre, whether missing or sent as "", falls back to the mobile surtitle.
        if (article.surTitre.isEmpty()) article.surTitre = jsonArticle.optString("surtitre_mobile");
        article.amorce = jsonArticle.optString("amorce");
        article.preambule = jsonArticle.optString("preambule");
        // The body text is required, so summary-only objects without "texte" cannot be decoded by
        // this method.
        article.texte = jsonArticle.getString("texte");

        // Images are taken from the first source present: the full "images" array, then a single
        // image object, then a bare URL. The bare URL yields an ImageArticle with only its url
        // set.
        article.images = new ArrayList<>();
        if(!jsonArticle.isNull("images")) {
            JSONArray jsonImages = jsonArticle.getJSONArray("images");
            for(int i=0; i<jsonImages.length(); i++) {
                JSONObject jsonImageArticle = jsonImages.getJSONObject(i);

                article.images.add(decoderImageArticle(jsonImageArticle));
            }
        } else if(!jsonArticle.isNull("image_principale_mobile")) {
            JSONObject jsonImageArticle = jsonArticle.getJSONObject("image_principale_mobile");

            article.images.add(decoderImageArticle(jsonImageArticle));
        } else if(!jsonArticle.isNull("image_principale_mobile_url")) {
            ImageArticle imageArticle = new ImageArticle();
            imageArticle.url = jsonArticle.getString("image_principale_mobile_url");
            article.images.add(imageArticle);
        }

        article.possedeAudio = jsonArticle.optBoolean("possede_audio", false);
        // Video takes precedence over audio. If video_url is missing or empty, media and duration
        // are both replaced by media_js and duree_audio, so the two durations are never mixed.
        article.media = jsonArticle.optString("video_url");
        article.dureeMediaSecondes = jsonArticle.optInt("duree_video", 0);
        if(article.media.isEmpty()) {
            article.media = jsonArticle.optString("media_js");
            article.dureeMediaSecondes = jsonArticle.optInt("duree_audio", 0);
        }

        article.videos = new ArrayList<>();
        if (!jsonArticle.isNull("video_infos")) {
            JSONArray videos = jsonArticle.getJSONArray("video_infos");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject jsonVideo = videos.getJSONObject(i);

                article.videos.add(decodeVideoArticle(jsonVideo));
            }
        }

        article.afficherPhoto = jsonArticle.optBoolean("afficher_photo", true);
        article.motCle = jsonArticle.optString("mot_cle_tablette");
        // Ratings are stored as twice the value, rounded to an int. A rating of 3.5 gives 7 and 4
        // gives 8. When absent, the default -0.5 doubles to -1, which marks "no rating".
        article.etoiles = (int) Math.round(jsonArticle.optDouble("cote_etoiles", -0.5) * 2);
        article.dollars = (int) Math.round(jsonArticle.optDouble("cote_dollars", -0.5) * 2);
        article.coteCinema = jsonArticle.optString("cote_cinema");

        // The pattern's Z expects an RFC 822 offset such as -0500. Timestamps in another form
        // throw ParseException. A new formatter per call keeps SimpleDateFormat's mutable state
        // out of shared use.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CANADA_FRENCH);

        // Both timestamps are required here; decoderArticleRelie treats updated_at as optional
        // instead.
        article.dateMiseAJour = dateFormat.parse(jsonArticle.getString("updated_at"));
        article.datePublication = dateFormat.parse(jsonArticle.getString("date_publication"));

        article.collaborateurs = new ArrayList<>();
        if(!jsonArticle.isNull("collaborateurs")) {
            JSONArray jsonCollaborateurs = jsonArticle.getJSONArray("collaborateurs");
            for(int i=0; i<jsonCollaborateurs.length(); i++) {
                JSONObject jsonCollaborateur = jsonCollaborateurs.getJSONObject(i);

                // Collaborators go through decoderPersonne, which requires id, nom and prenom on
                // each entry.
                article.collaborateurs.add(decoderPersonne(jsonCollaborateur));
            }
        }

        article.articlesRelies = new ArrayList<>();
        if(!jsonArticle.isNull("articles_relies")) {
            JSONArray jsonArticlesRelies = jsonArticle.getJSONArray("articles_relies");
            for(int i=0; i<jsonArticlesRelies.length(); i++) {
                JSONObject jsonArticleRelie = jsonArticlesRelies.getJSONObject(i);

                // Related articles are decoded shallowly by decoderArticleRelie, so they carry no
                // images, section or nested related articles.
                article.articlesRelies.add(decoderArticleRelie(jsonArticleRelie));
            }
        }

        article.historique = new ArrayList<>();
        if(!jsonArticle.isNull("historique")) {
            JSONArray jsonHistoriques = jsonArticle.getJSONArray("historique");
            for(int i=0; i<jsonHistoriques.length(); i++) {
                JSONObject jsonHistorique = jsonHistoriques.getJSONObject(i);

                article.historique.add(decoderHistorique(jsonHistorique));
            }
        }

        article.extras = new ArrayList<>();
        if(!jsonArticle.isNull("extras")) {
            JSONArray jsonExtras = jsonArticle.getJSONArray("extras");
            for(int i=0; i<jsonExtras.length(); i++) {
                JSONObject jsonExtra = jsonExtras.getJSONObject(i);

                article.extras.add(decoderExtra(jsonExtra));
            }
        }

        // The time of day is shown only when page_papier is missing or empty. Any non-empty value
        // hides it.
        article.afficherHeureDuJour = jsonArticle.optString("page_papier", "").isEmpty();
        article.nouveau = jsonArticle.optBoolean("nouveau", false);

        article.commandites = new ArrayList<>();
        if (!jsonArticle.isNull("commandites")) {
            JSONArray jsonCommandites = jsonArticle.getJSONArray("commandites");
            for (int i=0; i < jsonCommandites.length(); i++) {
                JSONObject jsonCommandite = jsonCommandites.getJSONObject(i);
                // decoderCommandite returns null only for a null entry, which this null check
                // filters out.
                Commandite commandite = decoderCommandite(jsonCommandite);
                if(commandite != null) {
                    article.commandites.add(commandite);
                }
            }
        }
        // optJSONObject yields null when cahier_special is absent or not an object, and
        // decoderCahierSpecial then returns null.
        article.cahierSpecial = decoderCahierSpecial(jsonArticle.optJSONObject("cahier_special"));
        article.mention = jsonArticle.optString("commandite_avis");

        return article;
    }

    /**
     * Reads only id, name (stored as titre), url and dates. The remaining Article fields keep
     * their constructor defaults.
     */
    private static Article decoderArticleRelie(JSONObject jsonArticleRelie) throws ParseException, JSONException {
        Article articleRelie = new Article();

        articleRelie.id = jsonArticleRelie.getLong("id");
        articleRelie.titre = jsonArticleRelie.getString("nom");
        articleRelie.url = jsonArticleRelie.getString("url");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CANADA_FRENCH);

        // The update time is optional for related articles, but the publication date is required
        // and must match the offset pattern.
        if(!jsonArticleRelie.isNull("updated_at")) {
            articleRelie.dateMiseAJour = dateFormat.parse(jsonArticleRelie.getString("updated_at"));
        }
        articleRelie.datePublication = dateFormat.parse(jsonArticleRelie.getString("date_publication"));
        // Applies the same page_papier rule as decoderArticle, so related items show the time of
        // day under identical conditions.
        articleRelie.afficherHeureDuJour = jsonArticleRelie.optString("page_papier", "").isEmpty();

        return articleRelie;
    }

    /**
     * Returns null when no special-section object was sent; otherwise url and name default to
     * empty strings.
     */
    private static CahierSpecial decoderCahierSpecial(JSONObject jsonCahier) {
        if (jsonCahier == null) {
            return null;
        }
        CahierSpecial cahierSpecial = new CahierSpecial();
        cahierSpecial.setUrl(jsonCahier.optString("url"));
        cahierSpecial.setNom(jsonCahier.optString("nom"));
        return cahierSpecial;
    }

    /**
     * Like the other placement decoders, returns null for a missing nested object, letting
     * decoderEmplacement's callers skip the slot.
     */
    private static Caricature decoderCaricature(JSONObject jsonCaricature, int ordre) throws ParseException, JSONException {
        if(jsonCaricature == null) {
            return null;
        }

        Caricature caricature = new Caricature();

        caricature.id = jsonCaricature.getLong("id");
        caricature.ordre = ordre;

        // The same section fallback as for articles applies: an absent section gives
        // SectionReguliere, while an unrecognised section type gives null.
        if (!jsonCaricature.isNull("section")) {
            JSONObject jsonSection = jsonCaricature.getJSONObject("section");
            caricature.section = decoderSection(jsonSection);
        } else {
            caricature.section = new SectionReguliere();
        }

        // url, title, caption and credits are required. crop_url and the gallery name are
        // optional.
        caricature.url = jsonCaricature.getString("url");
        caricature.urlRogne = jsonCaricature.optString("crop_url");
        caricature.titre = jsonCaricature.getString("titre");
        caricature.legende = jsonCaricature.getString("legende");
        caricature.credits = jsonCaricature.getString("credits");
        if(!jsonCaricature.isNull("galerie")) {
            JSONObject jsonGalerie = jsonCaricature.getJSONObject("galerie");
            caricature.galerie = jsonGalerie.optString("nom");
        }
        caricature.datePublication = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CANADA_FRENCH).parse(jsonCaricature.getString("date_publication"));

        return caricature;
    }

    /**
     * Receives the whole placement object, not a nested one, because carousel data sits directly
     * on the placement. Only the subclass varies with the type; unknown carousel types become a
     * plain Carrousel.
     */
    private static Carrousel decoderCarrousel(JSONObject jsonCarrousel) throws ParseException, JSONException {
        String type = jsonCarrousel.getString("type");

        Carrousel carrousel;
        switch (type) {
            case "carrousel_livre":
                carrousel = new CarrouselLivre();
                break;
            case "carrousel_nappe":
                carrousel = new CarrouselNappe();
                break;
            case "carrousel_disque":
                carrousel = new CarrouselDisque();
                break;
            case "carrousel_vin":
                carrousel = new CarrouselVin();
                break;
            default:
                carrousel = new Carrousel();
                break;
        }

        carrousel.id = jsonCarrousel.getLong("id");
        // A missing ordre defaults to 0 through optInt.
        carrousel.ordre = jsonCarrousel.optInt("ordre");
        carrousel.articles = new ArrayList<>();

        if(!jsonCarrousel.isNull("articles")) {
            JSONArray jsonArticles = jsonCarrousel.getJSONArray("articles");
            for (int i = 0; i < jsonArticles.length(); i++) {
                JSONObject jsonArticle = jsonArticles.getJSONObject(i);

                // Articles inside a carousel are numbered from 1, so the third entry gets ordre 3.
                Article l_article = decoderArticle(jsonArticle, i+1);
                if(l_article != null) {
                    carrousel.articles.add(l_article);
                }
            }
        }

        return carrousel;
    }

    /**
     * Every field, including the ids, is read as an optional string, so a sponsor object never
     * fails decoding.
     */
    private static Commandite decoderCommandite(JSONObject jsonCommandite) {
        if (jsonCommandite == null) {
            return null;
        }
        
        Commandite commandite = new Commandite();
        commandite.setId(jsonCommandite.optString("id"));
        commandite.setIdArticle(jsonCommandite.optString("article_id"));
        commandite.setIdZone(jsonCommandite.optString("zone_commandite_id"));
        commandite.setIntro(jsonCommandite.optString("intro"));
        commandite.setNom(jsonCommandite.optString("nom"));
        commandite.setUrl(jsonCommandite.optString("url"));
        
        return commandite;
    }

    /**
     * The linked article is decoded in full with ordre 0. It stays null when "article" is absent,
     * while the item itself is still returned.
     */
    private static DerniereHeure decoderDerniereHeure(JSONObject jsonDerniereHeure, int ordre) throws ParseException, JSONException{
        if(jsonDerniereHeure == null) {
            return null;
        }

        DerniereHeure derniereHeure = new DerniereHeure();

        derniereHeure.id = jsonDerniereHeure.getLong("id");
        derniereHeure.titre = jsonDerniereHeure.optString("titre");
        derniereHeure.ordre = ordre;

        if(!jsonDerniereHeure.isNull("article")) {
            JSONObject jsonArticle = jsonDerniereHeure.getJSONObject("article");
            derniereHeure.article = decoderArticle(jsonArticle, 0);
        }

        return derniereHeure;
    }

    /**
     * Parses the daily payload. Sections, subscription plans, paywall counts and paywall texts are
     * required, while the free period, splash ad and highlight flag are optional. Any
     * JSONException or ParseException discards the whole result.
     */
    public static DonneesDuJour decoderDonneesDuJour(String string) throws ParseException, JSONException {
        DonneesDuJour donneesDuJour = new DonneesDuJour();

        JSONObject jsonDonneesDuJour = new JSONObject(string);

        donneesDuJour.sections = new ArrayList<>();
        JSONArray jsonSections = jsonDonneesDuJour.getJSONArray("sections");
        for(int i=0; i<jsonSections.length(); i++) {
            JSONObject jsonSection = jsonSections.getJSONObject(i);

            Section section = decoderSection(jsonSection);

            // Sections of unknown type come back null and are left out, so the list holds only
            // recognised sections.
            if(section != null) {
                donneesDuJour.sections.add(section);
            }
        }

        JSONObject jsonAbonnements = jsonDonneesDuJour.getJSONObject("plans_abonnements");

        // Both Android plans must exist and each must have a code and a price. The price is
        // narrowed from double to float.
        donneesDuJour.abonnementDeBaseSKU = jsonAbonnements.getJSONObject("android_debase").getString("code");
        donneesDuJour.abonnementDeBasePrix = (float)jsonAbonnements.getJSONObject("android_debase").getDouble("prix");
        donneesDuJour.abonnementPremiumSKU = jsonAbonnements.getJSONObject("android_premium").getString("code");
        donneesDuJour.abonnementPremiumPrix = (float)jsonAbonnements.getJSONObject("android_premium").getDouble("prix");

        // The free period is set only when both keys are present and non-null; otherwise both
        // fields keep their defaults. The date uses a date-only pattern, unlike the timestamps
        // elsewhere.
        if (!jsonDonneesDuJour.isNull("app_gratuite") && !jsonDonneesDuJour.isNull("app_gratuite_date")) {
            donneesDuJour.dateFinPeriodeGratuite = new SimpleDateFormat("yyyy-MM-dd", Locale.CANADA_FRENCH).parse(jsonDonneesDuJour.getString("app_gratuite_date"));
            donneesDuJour.applicationEnPeriodeGratuite = jsonDonneesDuJour.getBoolean("app_gratuite");
        }

        donneesDuJour.nombreArticlesGratuitsNonConnecte = jsonDonneesDuJour.getInt("paywall_nb_articles");
        donneesDuJour.nombreArticlesGratuitsSupplementaireConnecte = jsonDonneesDuJour.getInt("paywall_nb_articles_bonus_utilisateur_inscrit");
        // The signed-in allowance is the anonymous allowance plus the bonus. For example, 5
        // anonymous and 3 bonus articles give 8.
        donneesDuJour.nombreArticlesGratuitsConnecte = donneesDuJour.nombreArticlesGratuitsNonConnecte + donneesDuJour.nombreArticlesGratuitsSupplementaireConnecte;

        donneesDuJour.textesPaywall = new HashMap<>();

        JSONArray jsonTextePaywalls = jsonDonneesDuJour.getJSONArray("paywall_textes");
        for(int k=0; k<jsonTextePaywalls.length(); k++) {
            JSONObject jsonTextePaywall = jsonTextePaywalls.getJSONObject(k);

            // Texts are keyed by the number of articles read. A duplicate count replaces the
            // earlier text, since HashMap.put keeps the last value.
            donneesDuJour.textesPaywall.put(jsonTextePaywall.getInt("nombre_articles_consultes"), decoderTextePaywall(jsonTextePaywall));
        }

        JSONObject pubSplash = jsonDonneesDuJour.optJSONObject("pub_splash");
        if(pubSplash != null) {
            // The cast expects pub_splash to be a placement of type "pub". When its nested ad
            // object is missing, decoderPublicite returns null and pubSplash stays null.
            donneesDuJour.pubSplash = (Publicite)decoderEmplacement(pubSplash);
        }

        // has() guards the getBoolean, so a missing highlight key leaves the default. A JSON null
        // value would still reach getBoolean.
        if (jsonDonneesDuJour.has("highlight"))
            donneesDuJour.highlight = jsonDonneesDuJour.getBoolean("highlight");

        // Writes the video ad identifier into static application state as a side effect of
        // decoding. The dfp.videos.dfpId chain is required, so a payload without it fails after
        // everything above has been built.
        QuateRaApplication.licenseKey = jsonDonneesDuJour.getJSONObject("dfp").getJSONObject("videos").getString("dfpId");

        return donneesDuJour;
    }

    /**
     * Dispatches one placement on its "type" string. Returns null for unknown types or a missing
     * nested object, and every caller filters those nulls out.
     */
    private static Emplacement decoderEmplacement(JSONObject jsonEmplacement) throws ParseException, JSONException {
        Emplacement emplacement;

        String type = jsonEmplacement.getString("type");

        // Carousels are matched by prefix, so any type beginning with "carrousel" goes to
        // decoderCarrousel, including subtypes decoderCarrousel does not distinguish.
        if(type.startsWith("carrousel")) {
            emplacement = decoderCarrousel(jsonEmplacement);
        } else {
            switch (type) {
                case "caricature":
                    // For every non-carousel type, the data sits in a nested object keyed by the
                    // type name itself, and the position comes from the outer placement's ordre.
                    emplacement = decoderCaricature(jsonEmplacement.optJSONObject(type), jsonEmplacement.optInt("ordre"));
                    break;
                case "pub":
                    emplacement = decoderPublicite(jsonEmplacement.optJSONObject(type), jsonEmplacement.optInt("ordre"));
                    break;
                case "derniere_heure":
                    emplacement = decoderDerniereHeure(jsonEmplacement.optJSONObject(type), jsonEmplacement.optInt("ordre"));
                    break;
                // These four placement types all go through decoderArticle. The article's subclass
                // is then chosen by the nested object's own "type", not by this outer type.
                case "grand_format":
                case "video":
                case "galerie":
                case "article":
                    emplacement = decoderArticle(jsonEmplacement.optJSONObject(type), jsonEmplacement.optInt("ordre"));
                    break;
                case "appel_action":
                    emplacement = decoderAppelAction(jsonEmplacement.optJSONObject(type), jsonEmplacement.optInt("ordre"));
                    break;
                // Returning directly skips the assignment below; an unrecognised placement is
                // dropped rather than failing the section.
                default:
                    return null;
            }
        }

        return emplacement;
    }

    /**
     * Only the id is required. Text fields default to empty strings, and images need the same
     * required keys as article images.
     */
    private static Extra decoderExtra(JSONObject jsonExtra) throws JSONException {
        Extra extra = new Extra();

        extra.id = jsonExtra.getLong("id");
        extra.type = jsonExtra.optString("type");
        extra.titre = jsonExtra.optString("titre");
        extra.texte = jsonExtra.optString("texte");
        extra.auteur = jsonExtra.optString("auteur");
        extra.media = jsonExtra.optString("media");
        extra.numerique = jsonExtra.optString("numerique");
        extra.numeriqueTexte = jsonExtra.optString("numerique_texte");

        extra.images = new ArrayList<>();
        if (!jsonExtra.isNull("images")) {
            JSONArray jsonImages = jsonExtra.getJSONArray("images");
            for (int i = 0; i < jsonImages.length(); i++) {
                JSONObject jsonImageArticle = jsonImages.getJSONObject(i);

                extra.images.add(decoderImageArticle(jsonImageArticle));
            }
        }

        return extra;
    }

    /**
     * Parses a top-level JSON array. Only "article" and "caricature" entries are kept, and others
     * are silently skipped. Each kept entry requires its nested object and the read flag "lu".
     */
    public static ArrayList<ControleurFavoris.EmplacementFavoris> decoderFavoris(String string) throws ParseException, JSONException {
        ArrayList<ControleurFavoris.EmplacementFavoris> favoris = new ArrayList<>();
        JSONArray jsonFavoris = new JSONArray(string);

        for(int i=0; i<jsonFavoris.length(); i++) {
            JSONObject jsonFavori = jsonFavoris.getJSONObject(i);

            switch (jsonFavori.optString("type")) {
                case "article":
                    JSONObject jsonArticle = jsonFavori.getJSONObject("article");
                    // Favourite articles are decoded with ordre 0, since their position comes from
                    // the list itself.
                    favoris.add(new ControleurFavoris.ArticleFavoris(decoderArticle(jsonArticle, 0), jsonFavori.getBoolean("lu")));
                    break;
                case "caricature":
                    JSONObject jsonCaricature = jsonFavori.getJSONObject("caricature");

                    ControleurFavoris.CaricatureFavorite caricatureFavorite = new ControleurFavoris.CaricatureFavorite(decoderCaricature(jsonCaricature, 0), jsonFavori.getBoolean("lu"));
                    favoris.add(caricatureFavorite);
                    break;
                default:
                    break;
            }
        }

        return favoris;
    }

    private static Historique decoderHistorique(JSONObject jsonHistorique) throws JSONException {
        Historique historique = new Historique();

        // isNull is true for both a missing key and JSON null, so an entry without a time gets an
        // empty string while the text stays required.
        historique.heure = jsonHistorique.isNull("heure") ? "" : jsonHistorique.getString("heure");
        historique.texte = jsonHistorique.getString("texte");

        return historique;
    }

    /**
     * id, url, caption and credits are required; only the title is optional. One image missing a
     * caption therefore fails the enclosing article.
     */
    private static ImageArticle decoderImageArticle(JSONObject jsonImageArticle) throws JSONException {
        ImageArticle imageArticle = new ImageArticle();

        imageArticle.id = jsonImageArticle.getLong("id");
        imageArticle.url = jsonImageArticle.getString("url");
        imageArticle.legende = jsonImageArticle.getString("legende");
        imageArticle.credits = jsonImageArticle.getString("credits");
        imageArticle.titre = jsonImageArticle.optString("titre");

        return imageArticle;
    }

    /**
     * Both flags are required booleans; a response missing either throws JSONException.
     */
    public static InfoCourriel decoderInfoCourriel(String string) throws JSONException {
        InfoCourriel infoCourriel = new InfoCourriel();

        JSONObject jsonInfoCourriel = new JSONObject(string);

        infoCourriel.compteExistant = jsonInfoCourriel.getBoolean("compteExistant");
        infoCourriel.infolettreSeulement = jsonInfoCourriel.getBoolean("infolettreSeulement");

        return infoCourriel;
    }

    /**
     * Only the id and api_token are required. Subscription and newsletter flags default to false,
     * and the other strings default to empty.
     */
    public static Utilisateur decoderInfoUtilisateur(String string) throws JSONException {
        Utilisateur utilisateur = new Utilisateur();

        JSONObject jsonUtilisateur = new JSONObject(string);

        utilisateur.id = jsonUtilisateur.getLong("id");
        utilisateur.idToken = jsonUtilisateur.optString("id_token");
        utilisateur.lastName = jsonUtilisateur.optString("nom");
        utilisateur.firstName = jsonUtilisateur.optString("prenom");
        utilisateur.accessToken = jsonUtilisateur.getString("api_token");
        utilisateur.subscribed = jsonUtilisateur.optBoolean("abonne", false);
        utilisateur.subscribedPaper = jsonUtilisateur.optBoolean("abonne_papier", false);
        utilisateur.subscribedStore = jsonUtilisateur.optString("abonne_store");
        utilisateur.newsletter = jsonUtilisateur.optBoolean("infolettres", false);
        utilisateur.membership = jsonUtilisateur.optString("membership");

        return utilisateur;
    }

    /**
     * Returns null when no infos object was sent, so sections and zones may carry null infos.
     */
    private static Infos decoderInfos(JSONObject jsonInfos) {
        if(jsonInfos == null) {
            return null;
        }

        Infos infos = new Infos();
        infos.setLogo(jsonInfos.optString("logo"));
        infos.setTitre(jsonInfos.optString("titre"));
        infos.setTexte(jsonInfos.optString("texte"));

        return infos;
    }

    /**
     * Expects an object shaped {"error": {"message": ...}} and throws JSONException for any other
     * shape.
     */
    public static String decoderMessageErreur(String string) throws JSONException {
        JSONObject jsonError = new JSONObject(string);

        return jsonError.getJSONObject("error").getString("message");
    }

    /**
     * nom and prenom are required. This is also the decoder for collaborator search results, so a
     * collaborator without a first name fails the whole search.
     */
    private static Personne decoderPersonne(JSONObject jsonPersonne) throws JSONException {
        Personne personne = new Personne();

        personne.id = jsonPersonne.getLong("id");
        personne.nom = jsonPersonne.getString("nom");
        personne.prenom = jsonPersonne.getString("prenom");
        personne.titre = jsonPersonne.optString("titre");
        personne.urlImage = jsonPersonne.optString("image_url");
        personne.courriel = jsonPersonne.optString("courriel");
        personne.organisation = jsonPersonne.optString("organisation");
        personne.signatureTwitter = jsonPersonne.optString("signature_twitter_formattee");

        return personne;
    }

    /**
     * Builds either a Google ad or a PubliciteAtedra depending on the ad's "type"; a missing type
     * counts as "default" and takes the second branch. After either branch, id and zone are
     * required.
     */
    private static Publicite decoderPublicite(JSONObject jsonPublicite, int ordre) throws JSONException {
        if(jsonPublicite == null) {
            return null;
        }

        Publicite publicite;

        // path and html must both be present in this branch; getString throws before any choice is
        // made.
        if(jsonPublicite.optString("type","default").equals("M32")) {
            String path = jsonPublicite.getString("path");
            String html = jsonPublicite.getString("html");

            // A non-empty path with empty HTML makes an interstitial whose ad unit is the path as
            // sent.
            if(!path.isEmpty() && html.isEmpty()) {
                publicite = new InterstitielleGoogle();
                ((InterstitielleGoogle) publicite).adUnitId = path;
            } else {
                // Otherwise the "json" field holds a nested JSON string describing a sized banner.
                PubliciteGoogle pubGoogle = new PubliciteGoogle();
                try {
                    JSONObject json = new JSONObject(jsonPublicite.getString("json"));
                    // Brackets are stripped and the text is split on commas. For example,
                    // "[300,250]" gives width 300 and height 250, and only the first two values
                    // are used.
                    String[] sizes = json.getString("sizes").replace("[","").replace("]","").split(",");
                    pubGoogle.width = Integer.parseInt(sizes[0]);
                    pubGoogle.height = Integer.parseInt(sizes[1]);
                    // The ad unit id joins the two values as "/id/path".
                    pubGoogle.adUnitId = String.format(Locale.CANADA, "/%s/%s", json.getString("dfpId"), json.getString("dfpAdUnitPath"));
                    // The three consumed keys are removed so that options carries only the
                    // remaining settings.
                    json.remove("sizes");
                    json.remove("dfpId");
                    json.remove("dfpAdUnitPath");
                    pubGoogle.options = json.toString();
                    pubGoogle.html = html;
                    publicite = pubGoogle;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }

            }
        } else {
            // This branch reads html, required, and ignores path and json entirely.
            publicite = new PubliciteAtedra();
            publicite.html = jsonPublicite.getString("html");
        }

        publicite.id = jsonPublicite.getLong("id");
        publicite.zone = jsonPublicite.getString("zone");
        publicite.inscrit = jsonPublicite.optBoolean("inscrit", false);
        publicite.nonConnecte = jsonPublicite.optBoolean("non_connecte", false);
        publicite.abonne = jsonPublicite.optBoolean("abonne", false);
        publicite.ordre = ordre;

        return publicite;
    }

    /**
     * Results are ordered collaborators first, then topics, then articles, all in one list.
     * Collaborators and topics are optional arrays; articles must be present.
     */
    public static ArrayList<Emplacement> decoderRecherche(String string) throws ParseException, JSONException {
        ArrayList<Emplacement> resultats = new ArrayList<>();

        JSONObject jsonRecherche = new JSONObject(string);
        JSONArray jsonCollaborateurs = jsonRecherche.optJSONArray("collaborateurs");
        JSONArray jsonSujets = jsonRecherche.optJSONArray("sujets");
        JSONArray jsonArticles = jsonRecherche.getJSONArray("articles");

        if (jsonCollaborateurs != null) {
            for (int m = 0; m < jsonCollaborateurs.length(); m++) {
                JSONObject jsonCollaborateur = jsonCollaborateurs.getJSONObject(m);
                resultats.add(decoderPersonne(jsonCollaborateur));
            }
        }
        if (jsonSujets != null) {
            for (int m = 0; m < jsonSujets.length(); m++) {
                JSONObject jsonSujet = jsonSujets.getJSONObject(m);
                resultats.add(decoderSujet(jsonSujet));
            }
        }
        for(int m=0; m<jsonArticles.length(); m++) {
            JSONObject jsonArticle = jsonArticles.getJSONObject(m);
            // Search results are numbered from 0, unlike carousel articles, which start at 1.
            Article article = decoderArticle(jsonArticle, m);

            resultats.add(article);
        }

        return resultats;
    }

    /**
     * Reads only the "articles" array and numbers results from 0. Any other key in the response is
     * ignored.
     */
    public static ArrayList<Emplacement> decoderRechercheCollaborateur(String string) throws ParseException, JSONException {
        ArrayList<Emplacement> resultats = new ArrayList<>();

        JSONObject jsonRecherche = new JSONObject(string);
        JSONArray jsonArticles = jsonRecherche.getJSONArray("articles");

        for(int m=0; m<jsonArticles.length(); m++) {
            JSONObject jsonArticle = jsonArticles.getJSONObject(m);
            Article article = decoderArticle(jsonArticle, m);

            resultats.add(article);
        }

        return resultats;
    }

    /**
     * Decodes identically to decoderRechercheCollaborateur, keeping only the required "articles"
     * array.
     */
    public static ArrayList<Emplacement> decoderRechercheSujet(String string) throws ParseException, JSONException {
        ArrayList<Emplacement> resultats = new ArrayList<>();

        JSONObject jsonRecherche = new JSONObject(string);
        JSONArray jsonArticles = jsonRecherche.getJSONArray("articles");

        for(int m=0; m<jsonArticles.length(); m++) {
            JSONObject jsonArticle = jsonArticles.getJSONObject(m);
            Article article = decoderArticle(jsonArticle, m);

            resultats.add(article);
        }

        return resultats;
    }

    /**
     * Picks the section subclass from "type" and returns null for unknown or missing types, which
     * callers treat as "skip". Only "bis" and "commandite" sections read an infos block. The
     * method recurses into sub-sections and, through decoderZone, into sponsored zones.
     */
    private static Section decoderSection(JSONObject jsonSection) throws ParseException, JSONException {
        Section section;

        String type = jsonSection.optString("type");
        switch (type) {
             case "populaire":
                 section = new SectionLesPlusPopulaires();
                 break;
             case "accueil":
                 section = new SectionAccueil();
                 break;
             case "bis":
                 section = new SectionBIS();
                 ((SectionZone) section).setInfos(decoderInfos(jsonSection.optJSONObject("infos")));
                 break;
             case "commandite":
                 section = new SectionCommandite();
                 ((SectionZone) section).setInfos(decoderInfos(jsonSection.optJSONObject("infos")));
                 break;
             case "agenda":
                 section = new SectionAgendaCulturel();
                 break;
             case "section":
                 section = new SectionReguliere();
                 break;
             default:
                 return null;
         }

        // id and nom are required. ordre defaults to 0, and subtitle and slug default to empty.
        section.id = jsonSection.getLong("id");
        section.ordre = jsonSection.optInt("ordre");
        section.nom = jsonSection.getString("nom");
        section.sousTitre = jsonSection.optString("sous_titre");
        section.slug = jsonSection.optString("slug");
        // A missing colour defaults to "#000000". Color.parseColor throws IllegalArgumentException
        // for text it cannot parse, which this method does not catch.
        section.couleurPale = Color.parseColor(jsonSection.optString("couleur_pale", "#000000"));
        section.couleurFoncee = Color.parseColor(jsonSection.optString("couleur_foncee", "#000000"));

        section.emplacements = new ArrayList<>();
        if(!jsonSection.isNull("emplacements")) {
            JSONArray jsonEmplacements = jsonSection.getJSONArray("emplacements");
            for(int i=0; i< jsonEmplacements.length(); i++) {
                JSONObject jsonEmplacement = jsonEmplacements.getJSONObject(i);
                Emplacement emplacement = decoderEmplacement(jsonEmplacement);

                if (emplacement != null) {
                    section.emplacements.add(emplacement);
                }
            }
        }

        // Zones are appended after the regular placements in the same list, so they follow them
        // whatever their ordre values. Zones that decode to null, being of unknown type or with no
        // content, are left out.
        if(!jsonSection.isNull("zones_commandites")) {
            JSONArray jsonZones = jsonSection.getJSONArray("zones_commandites");
            for(int i = 0; i< jsonZones.length(); i++) {
                JSONObject jsonZone = jsonZones.getJSONObject(i);
                Zone zone = decoderZone(jsonZone);
                if(zone != null) {
                    section.emplacements.add(zone);
                }
            }
        }

        // Sub-sections recurse through this same method, and unknown sub-section types are
        // dropped.
        section.sections = new ArrayList<>();
        if(!jsonSection.isNull("sections")) {
            JSONArray jsonSections = jsonSection.getJSONArray("sections");
            for(int i = 0; i<jsonSections.length(); i++) {
                JSONObject jsonSousSection = jsonSections.getJSONObject(i);
                Section sousSection = decoderSection(jsonSousSection);

                if(sousSection != null) {
                    section.sections.add(sousSection);
                }
            }
        }
        return section;
    }

    /**
     * All fields are optional; a topic without an id gets 0.
     */
    private static Sujet decoderSujet(JSONObject jsonSujet) {
        Sujet sujet = new Sujet();
        sujet.titre = jsonSujet.optString("titre");
        sujet.texte = jsonSujet.optString("texte");
        sujet.nom = jsonSujet.optString("nom");
        sujet.id = jsonSujet.optInt("id");
        return sujet;
    }

    /**
     * The top text and the "dernier" flag are required, while the bottom text defaults to empty.
     */
    private static TextePaywall decoderTextePaywall(JSONObject jsonTextePaywall) throws JSONException {
        TextePaywall textePaywall = new TextePaywall();

        textePaywall.texteHaut = jsonTextePaywall.getString("texte_haut");
        textePaywall.texteBas = jsonTextePaywall.optString("texte_bas");
        textePaywall.dernier = jsonTextePaywall.getBoolean("dernier");

        return textePaywall;
    }

    /**
     * All three fields have defaults, so an empty object yields no pushed version and no forced
     * update.
     */
    public static Version decoderVersion(String string) throws JSONException {
        Version version = new Version();

        JSONObject jsonVersion = new JSONObject(string);

        version.versionApplicationPoussee = jsonVersion.optString("version_android");
        version.miseAJourForcee = jsonVersion.optBoolean("android_forcer", false);
        version.texteMiseAJour = jsonVersion.optString("android_forcer_texte");

        return version;
    }

    /**
     * Only "commandite" and "bis" zones are recognised; anything else returns null. The zone's own
     * placements and sub-sections are decoded first, because the steps below remove them from this
     * same JSON object.
     */
    private static Zone decoderZone(JSONObject jsonZone) throws ParseException, JSONException {
        Zone zone;

        switch (jsonZone.optString("type")) {
            case "commandite":
                zone = new ZoneCommandite();
                break;
            case "bis":
                zone = new ZoneBIS();
                break;
            default:
                return null;
        }

        // id and nom are required. Colours follow the same parsing and default rule as
        // decoderSection.
        zone.setId(jsonZone.getLong("id"));
        zone.ordre = jsonZone.optInt("ordre");
        zone.setNom(jsonZone.getString("nom"));
        zone.setCouleurPale(Color.parseColor(jsonZone.optString("couleur_pale", "#000000")));
        zone.setCouleurFoncee(Color.parseColor(jsonZone.optString("couleur_foncee", "#000000")));
        zone.setInfos(decoderInfos(jsonZone.optJSONObject("infos")));

        zone.setEmplacements(new ArrayList<>());
        if(!jsonZone.isNull("emplacements")) {
            JSONArray jsonEmplacements = jsonZone.getJSONArray("emplacements");
            for(int i=0; i< jsonEmplacements.length(); i++) {
                JSONObject jsonEmplacement = jsonEmplacements.getJSONObject(i);
                Emplacement emplacement = decoderEmplacement(jsonEmplacement);

                if (emplacement != null) {
                    zone.getEmplacements().add(emplacement);
                }
            }
        }

        zone.setSections(new ArrayList<>());
        if(!jsonZone.isNull("sections")) {
            JSONArray jsonSections = jsonZone.getJSONArray("sections");
            for(int i = 0; i< jsonSections.length(); i++) {
                JSONObject jsonSousSection = jsonSections.getJSONObject(i);
                Section sousSection = decoderSection(jsonSousSection);

                if(sousSection != null) {
                    zone.getSections().add(sousSection);
                }
            }
        }

        // La section de la zone est décodée sans ses emplacements ni ses sous-sections
        jsonZone.remove("emplacements");
        // The removals alter the caller's JSON object, so they must come after the two loops
        // above. The zone's types "commandite" and "bis" match decoderSection's, giving
        // SectionCommandite or SectionBIS.
        jsonZone.remove("sections");
        zone.setSection(decoderSection(jsonZone));

        // A zone with neither placements nor sub-sections is discarded, even when its own section
        // decoded successfully.
        if(zone.getEmplacements().isEmpty() && zone.getSections().isEmpty()) {
            return null;
        }

        return zone;
    }

    /**
     * Public entry point for a single article response, decoded with ordre 0.
     */
    public static Article decoderArticle(String string) throws ParseException, JSONException {
        return decoderArticle(new JSONObject(string), 0);
    }
}
