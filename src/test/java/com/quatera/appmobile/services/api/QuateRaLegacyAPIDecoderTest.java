/*
 * Unit tests of the static entry points of QuateRaLegacyAPIDecoder: a full edition, a single
 * article, search results and topic search. Inputs are built from text blocks with
 * String.formatted. article gives a minimal article with one date in both date fields, and edition
 * wraps given emplacements and an optional dfp fragment in fixed sections, sponsored zones,
 * subscription plans and a splash ad. Assertions read the decoded model, including values the
 * decoder derives rather than copies. The last test shows which malformed inputs make decoding
 * throw.
 */
package com.quatera.appmobile.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.quatera.appmobile.QuateRaApplication;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.AppelAction;
import com.quatera.appmobile.modele.emplacements.Caricature;
import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleCritique;
import com.quatera.appmobile.modele.emplacements.articles.ArticleVideo;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;
import com.quatera.appmobile.modele.emplacements.carrousels.CarrouselLivre;
import com.quatera.appmobile.modele.emplacements.publicites.PubliciteAtedra;
import com.quatera.appmobile.modele.emplacements.zone.ZoneCommandite;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.modele.sections.SectionAgendaCulturel;
import com.quatera.appmobile.modele.sections.SectionBIS;
import com.quatera.appmobile.modele.sections.SectionCommandite;
import com.quatera.appmobile.modele.sections.SectionReguliere;

import java.text.ParseException;
import java.time.Instant;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuateRaLegacyAPIDecoderTest {

    /**
     * ISO-8601 with a -0500 offset: 08:15 there is 13:15 UTC, the instant checked on
     * datePublication.
     */
    private static final String DATE = "2020-01-31T08:15:00-0500";
    /**
     * A JSON fragment, not an object, spliced into edition's top-level object. The two paywall
     * texts are keyed by article counts 3 and 5, and the one at 5 is marked last.
     */
    private static final String PLANS = """
            "plans_abonnements": {"android_debase": {"code": "base", "prix": 9.99},
                                  "android_premium": {"code": "premium", "prix": 19.99}},
            "paywall_nb_articles": 5, "paywall_nb_articles_bonus_utilisateur_inscrit": 3,
            "paywall_textes": [{"nombre_articles_consultes": 3, "texte_haut": "Encore 2", "dernier": false},
                               {"nombre_articles_consultes": 5, "texte_haut": "Fini", "dernier": true}]""";

    /**
     * The id fills the id, url and title, and date fills both updated_at and date_publication.
     * plus is appended raw, so a non-empty value must start with a comma; an empty type stays an
     * empty string.
     */
    private static String article(long id, String type, String date, String plus) {
        return """
                {"id": %d, "type": "%s", "url": "https://journal.example/a/%d", "titre": "Titre %d",
                 "texte": "<p>Texte</p>", "updated_at": "%s", "date_publication": "%s" %s}"""
                .formatted(id, type, id, id, date, date, plus);
    }

    private static String article(long id, String type) {
        return article(id, type, DATE, "");
    }

    /**
     * emplacements goes inside the home section's array and dfp is appended raw after the splash
     * ad, so both may be empty. The first zone always holds article 14, the second has no
     * emplacements, and the rubrique section has a type the tests expect to be dropped.
     */
    private static String edition(String emplacements, String dfp) {
        return """
                {"sections": [
                   {"type": "accueil", "id": 1, "nom": "A la une", "couleur_foncee": "#112233",
                    "emplacements": [%s],
                    "zones_commandites": [
                      {"type": "commandite", "id": 20, "nom": "Zone", "emplacements": [{"type": "article", "article": %s}]},
                      {"type": "bis", "id": 21, "nom": "Vide"}],
                    "sections": [{"type": "section", "id": 2, "nom": "Sous-section"}]},
                   {"type": "agenda", "id": 3, "nom": "Agenda"},
                   {"type": "bis", "id": 4, "nom": "BIS", "infos": {"titre": "Info"}},
                   {"type": "rubrique", "id": 5, "nom": "Inconnue"}],
                 %s, "app_gratuite": true, "app_gratuite_date": "2020-02-01", "highlight": true,
                 "pub_splash": {"type": "pub", "pub": {"id": 30, "zone": "splash", "html": ""}} %s}"""
                .formatted(emplacements, article(14, ""), PLANS, dfp);
    }

    /**
     * Starts with a comma so it appends to edition's object; its dfpId is the value licenseKey is
     * expected to receive.
     */
    private static final String DFP = ", \"dfp\": {\"videos\": {\"dfpId\": \"cle-video\"}}";

    @Test
    public void edition_decodesSectionsEmplacementsAndOffers() throws Exception {
        // Eight entries out of ordre order. The unknown type and the article entry without an
        // article object are both expected to be dropped.
        String emplacements = String.join(",",
                "{\"type\": \"article\", \"ordre\": 2, \"article\": " + article(10, "chronique", DATE,
                        ", \"chroniqueur\": {\"id\": 1, \"nom\": \"Tremblay\", \"prenom\": \"Jean\"}") + "}",
                "{\"type\": \"derniere_heure\", \"ordre\": 1, \"derniere_heure\": {\"id\": 5, \"titre\": \"Urgent\", \"article\": " + article(11, "") + "}}",
                "{\"type\": \"caricature\", \"ordre\": 3, \"caricature\": {\"id\": 7, \"url\": \"c.jpg\", \"titre\": \"Cari\", \"legende\": \"L\", \"credits\": \"C\", \"date_publication\": \"" + DATE + "\"}}",
                "{\"type\": \"carrousel_livre\", \"id\": 8, \"articles\": [" + article(12, "critique") + "," + article(13, "") + "]}",
                "{\"type\": \"pub\", \"ordre\": 4, \"pub\": {\"id\": 9, \"zone\": \"z\", \"html\": \"<b>pub</b>\"}}",
                "{\"type\": \"appel_action\", \"ordre\": 5, \"appel_action\": {\"id\": 3, \"titre\": \"t\", \"contenu\": \"c\", \"abonne\": true}}",
                "{\"type\": \"inconnu\"}",
                "{\"type\": \"article\"}");

        DonneesDuJour d = QuateRaLegacyAPIDecoder.decoderDonneesDuJour(edition(emplacements, DFP));

        // Unknown section and emplacement types are dropped, as is the empty zone; zones come last.
        assertEquals(3, d.sections.size());
        SectionAccueil accueil = (SectionAccueil) d.sections.get(0);
        assertTrue(d.sections.get(1) instanceof SectionAgendaCulturel);
        assertEquals("Info", ((SectionBIS) d.sections.get(2)).getInfos().getTitre());
        // Only couleur_foncee is given, so couleurPale falls back to black.
        assertEquals(Color.parseColor("#112233"), accueil.couleurFoncee);
        assertEquals(Color.BLACK, accueil.couleurPale);
        assertTrue(accueil.sections.get(0) instanceof SectionReguliere);

        List<Emplacement> e = accueil.emplacements;
        // Six kept emplacements plus the non-empty sponsored zone, added after them, make 7.
        assertEquals(7, e.size());
        ArticleChronique chronique = (ArticleChronique) e.get(0);
        // The list keeps JSON order, not ordre: the chronique with ordre 2 comes before the
        // last-hour item with ordre 1.
        assertEquals(2, chronique.ordre);
        assertEquals("Jean", chronique.chroniqueur.prenom);
        assertEquals(11, ((DerniereHeure) e.get(1)).article.id);
        assertEquals("Cari", ((Caricature) e.get(2)).titre);
        CarrouselLivre carrousel = (CarrouselLivre) e.get(3);
        assertTrue(carrousel.articles.get(0) instanceof ArticleCritique);
        // The second carousel article has no ordre in its JSON and is expected to decode with
        // ordre 2.
        assertEquals(2, carrousel.articles.get(1).ordre);
        assertEquals("<b>pub</b>", ((PubliciteAtedra) e.get(4)).html);
        assertTrue(((AppelAction) e.get(5)).abonne);
        ZoneCommandite zone = (ZoneCommandite) e.get(6);
        assertTrue(zone.getSection() instanceof SectionCommandite);
        assertEquals(14, ((Article) zone.getEmplacements().get(0)).id);

        // The premium SKU is the code of the android_premium plan, and the base price is read as a
        // float.
        assertEquals("premium", d.abonnementPremiumSKU);
        assertEquals(9.99f, d.abonnementDeBasePrix, 0.001f);
        assertTrue(d.applicationEnPeriodeGratuite);
        // 8 = paywall_nb_articles 5 + registered-user bonus 3.
        assertEquals(8, d.nombreArticlesGratuitsConnecte);
        // textesPaywall is keyed by article count; key 5 is the text marked dernier.
        assertTrue(d.textesPaywall.get(5).dernier);
        assertEquals("splash", d.pubSplash.zone);
        assertTrue(d.highlight);
        // Decoding an edition also sets the static QuateRaApplication.licenseKey from
        // dfp.videos.dfpId.
        assertEquals("cle-video", QuateRaApplication.licenseKey);
    }

    @Test
    public void article_decodesFallbacksRatingsAndLists() throws Exception {
        // A null titre must fall back to titre_mobile, and type critique must give an
        // ArticleCritique even with an empty video_url.
        Article a = QuateRaLegacyAPIDecoder.decoderArticle("""
                {"id": 42, "type": "critique", "titre": null, "titre_mobile": "Titre mobile", "surtitre_mobile": "Sur",
                 "url": "u", "texte": "<p>Corps</p>", "section": {"type": "section", "id": 7, "nom": "Culture"},
                 "cote_etoiles": 3.5, "video_url": "", "media_js": "audio.js", "duree_audio": 90, "page_papier": "A1",
                 "images": [{"id": 1, "url": "i.jpg", "legende": "l", "credits": "c"}],
                 "collaborateurs": [{"id": 2, "nom": "Roy", "prenom": "Anne"}],
                 "articles_relies": [{"id": 43, "nom": "Relie", "url": "r", "date_publication": "%s"}],
                 "historique": [{"heure": null, "texte": "Mise a jour"}],
                 "extras": [{"id": 5, "type": "credit_oeuvre", "texte": "Oeuvre"},
                            {"id": 6, "titre": "Photos", "texte": "t", "images": [{"id": 3, "url": "e.jpg", "legende": "", "credits": ""}]}],
                 "updated_at": "%s", "date_publication": "%s"}""".formatted(DATE, DATE, DATE));

        assertTrue(a instanceof ArticleCritique);
        assertEquals("Titre mobile", a.titre);
        assertEquals("Sur", a.surTitre);
        assertEquals(7, a.section.id);
        // Ratings are doubled; an absent rating is -1.
        assertEquals(7, a.etoiles);
        assertEquals(-1, a.dollars);
        assertEquals("audio.js", a.media);
        assertEquals(90, a.dureeMediaSecondes);
        assertFalse(a.afficherHeureDuJour);
        // 08:15 at -0500 is 13:15 UTC.
        assertEquals(Instant.parse("2020-01-31T13:15:00Z").toEpochMilli(), a.datePublication.getTime());
        assertEquals("i.jpg", a.images.get(0).url);
        assertEquals("Anne", a.collaborateurs.get(0).prenom);
        assertEquals("Relie", a.articlesRelies.get(0).titre);
        // Related articles carry no updated_at, so their update date stays null.
        assertNull(a.articlesRelies.get(0).dateMiseAJour);
        // A null heure in the history decodes to an empty string.
        assertEquals("", a.historique.get(0).heure);
        assertEquals(5, a.obtenirCreditOeuvre().id);
        String texte = a.obtenirTexteAvecExtras();
        assertTrue(texte.startsWith("<p>Corps</p>") && texte.contains("app://photo_extra_6"));
        assertFalse(texte.contains("Oeuvre"));
    }

    @Test
    public void recherche_listsCollaboratorsThenTopicsThenArticles() throws Exception {
        List<Emplacement> r = QuateRaLegacyAPIDecoder.decoderRecherche(
                "{\"collaborateurs\": [{\"id\": 2, \"nom\": \"Roy\", \"prenom\": \"Anne\"}], \"sujets\": [{\"id\": 9, \"nom\": \"Climat\"}],"
                        + " \"articles\": [" + article(1, "") + "," + article(2, "video") + "]}");

        // Collaborators, then topics, then articles: 1 + 1 + 2 = 4.
        assertEquals(4, r.size());
        assertEquals("Roy", ((Personne) r.get(0)).nom);
        assertEquals(9, ((Sujet) r.get(1)).id);
        // Articles are numbered by position among the articles only, from 0, not by their indexes
        // 2 and 3 in the whole list.
        assertEquals(0, r.get(2).ordre);
        assertTrue(r.get(3) instanceof ArticleVideo);
        assertEquals(1, r.get(3).ordre);
        // Topic search reads the articles array, which here holds a single article.
        assertEquals(1, QuateRaLegacyAPIDecoder.decoderRechercheSujet("{\"articles\": [" + article(3, "") + "]}").size());
    }

    @Test
    public void malformedEdition_throws() {
        // Without its dfp block, or with an unreadable date, the whole edition fails to decode.
        assertThrows(JSONException.class, () -> QuateRaLegacyAPIDecoder.decoderDonneesDuJour(edition("", "")));
        // The date hier cannot be parsed, and the whole edition fails with ParseException instead
        // of skipping that article.
        assertThrows(ParseException.class, () -> QuateRaLegacyAPIDecoder.decoderDonneesDuJour(
                edition("{\"type\": \"article\", \"article\": " + article(1, "", "hier", "") + "}", DFP)));
        // Text that is not JSON at all fails with JSONException.
        assertThrows(JSONException.class, () -> QuateRaLegacyAPIDecoder.decoderDonneesDuJour("pas du json"));
    }
}
