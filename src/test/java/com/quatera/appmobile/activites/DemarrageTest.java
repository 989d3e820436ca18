/*
 * Checks the start-up paths of the app, each launched through Hote from its launcher intent. The
 * three paths are: a first run through onboarding, a later run that reaches the main screen with
 * the day's sections, and a run with no reachable service that shows the technical-error dialog. A
 * class rule runs one news service for all tests, and @Before points the app at it. The last test
 * overrides that property with a port nothing serves.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.articles.ArticleCritique;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;

import app.session.SessionManager2;

import newsservice.NewsService;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Le démarrage de l'application, lancée comme Android le fait, avec le service de remplacement. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
    }

    /**
     * Sets the onboarding flag with commit(), so it is written before launch. Without it, launch
     * opens the onboarding screen first.
     */
    private static void accueilDejaVu() {
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    private static boolean principaleAffichee() {
        return Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000);
    }

    @Test
    public void premierLancementPasseParLAccueil() {
        Hote.lancer();
        // No flag is set here, as on a fresh install; Robolectric resets application state between
        // tests. The onboarding screen must therefore come first.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteOnboarding, 20_000));

        Hote.courante.findViewById(R.id.boutonFermer).performClick();
        assertTrue(principaleAffichee());
    }

    @Test
    public void lancementSuivantMontreLesSectionsDuJour() {
        accueilDejaVu();
        Hote.lancer();
        assertTrue(principaleAffichee());

        ActivitePrincipale principale = (ActivitePrincipale) Hote.courante;
        int sections = principale.sessionManager.getDonneesDuJour().sections.size();
        // More than three sections rules out a near-empty edition. The pager must hold exactly as
        // many pages as the loaded data has sections, and the menu must not be empty.
        assertTrue(sections > 3);
        assertEquals(sections, principale.sectionsAdapter.getCount());
        assertTrue(principale.menuAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, principale.findViewById(R.id.texteFavorisVide).getVisibility());

        // Un lancement suivant relit l'édition enregistrée : le carrousel garde la sorte de ses articles.
        SessionManager2 session = principale.sessionManager;
        // A second SessionManager2, built on the same legacy API and API service, reads back what
        // the first one stored, the way a later launch would.
        DonneesDuJour relue = new SessionManager2(RuntimeEnvironment.getApplication(), session.legacyApi, session.getApiService()).getDonneesDuJour();
        // Slot 1 of the first section is expected to be a Carrousel. If the stored data lost its
        // type, the cast fails the test.
        Carrousel carrousel = (Carrousel) relue.obtenirSectionAgendaCulturel().sections.get(0).emplacements.get(1);
        assertEquals(ArticleCritique.class, carrousel.articles.get(0).getClass());
    }

    @Test
    public void serviceInjoignableMontreLErreurTechnique() throws Exception {
        // Starting and then stopping a service gives a port that nothing serves, so the app's
        // requests fail to connect.
        NewsService arrete = NewsService.start(0);
        arrete.stop();
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + arrete.port());
        accueilDejaVu();
        Hote.lancer();

        // Any dialog ends the wait; the message check below confirms it is the sync-problem
        // message.
        assertTrue(Hote.attendre(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20_000));
        AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_probleme_synchro),
                shadowOf(dialogue).getMessage().toString());
    }
}
