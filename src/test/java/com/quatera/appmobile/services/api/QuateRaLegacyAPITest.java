/*
 * Runs QuateRaLegacyAPI end to end against one NewsService started for the whole class. demarrer
 * starts the service with port 0 and points the quatera.api.url property at the port the service
 * reports, and arreter stops the service and clears the property. Each test builds a new API and
 * makes asynchronous calls. It then blocks on a Rappel until a callback fires, and asserts on what
 * that callback recorded.
 */
package com.quatera.appmobile.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.PianoTracker;

import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.reglages.Utilisateur;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QuateRaLegacyAPI against the news service stand-in, started on this machine. */
@RunWith(RobolectricTestRunner.class)
public class QuateRaLegacyAPITest {

    /**
     * All tests share this service, which demarrer sets before any test runs.
     */
    private static NewsService service;

    /** What one call reported: the result of succes, or the code of erreurFonctionnelle (-1 for erreurTechnique). */
    private static final class Rappel implements QuateRaLegacyAPI.FonctionRappelAPI {
        /**
         * Whichever callback fires counts this down once, so attendre returns after the first of
         * the three callbacks.
         */
        final CountDownLatch fin = new CountDownLatch(1);
        Object resultat;
        int code;

        @Override public void succes(Object result) { resultat = result; fin.countDown(); }
        @Override public void erreurFonctionnelle(int code, String message) { this.code = code; fin.countDown(); }
        @Override public void erreurTechnique() { code = -1; fin.countDown(); }

        /**
         * Fails the test if no callback arrives within 20 seconds. It returns this, so a caller
         * can read resultat or code in the same expression.
         */
        Rappel attendre() throws InterruptedException {
            assertTrue(fin.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    @BeforeClass
    public static void demarrer() throws Exception {
        service = NewsService.start(0);
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
    }

    @AfterClass
    public static void arreter() {
        service.stop();
        System.clearProperty("quatera.api.url");
    }

    private static QuateRaLegacyAPI api() {
        return new QuateRaLegacyAPI(new QuateRaAPIFactory(), PianoTracker::new);
    }

    @Test
    public void editionEtArticle() throws Exception {
        Rappel edition = new Rappel();
        api().obtenirDonneesDuJour(edition);
        // If an error callback fired instead, resultat stays null and reading sections on the next
        // line throws.
        DonneesDuJour donnees = (DonneesDuJour) edition.attendre().resultat;
        assertTrue(donnees.sections.size() > 3);

        Rappel article = new Rappel();
        api().obtenirArticle(101L, article);
        assertEquals(101L, ((Article) article.attendre().resultat).id);
    }

    @Test
    public void connexionMauvaisPuisBonMotDePasse() throws Exception {
        Rappel refus = new Rappel();
        api().connecterUtilisateur("lectrice@exemple.org", "mauvais", "", false, refus);
        // A wrong password must reach erreurFonctionnelle with code 401. Reaching erreurTechnique
        // would record -1 and fail this assertion.
        assertEquals(401, refus.attendre().code);

        Rappel connexion = new Rappel();
        api().connecterUtilisateur("lectrice@exemple.org", "motdepasse", "", false, connexion);
        Utilisateur utilisateur = (Utilisateur) connexion.attendre().resultat;
        assertEquals("Camille", utilisateur.firstName);
        assertTrue(!utilisateur.accessToken.isEmpty());
    }
}
