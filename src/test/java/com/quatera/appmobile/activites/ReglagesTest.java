/*
 * Robolectric tests of the settings screen. Each test starts the app through Hote, waits for the
 * main screen and taps the settings button. It then checks that a change made there reaches other
 * screens or the stored parameters. Hote.attendre waits up to a timeout for a condition and
 * returns whether it held, so most steps assert on its result. Hote.courante holds the activity on
 * screen; the tests read it and, for the static pages, set it back by hand.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.sections.Section;
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService;

import java.io.InputStream;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les réglages : taille du texte, notifications, pages statiques; et la fermeture de l'accueil. */
@RunWith(RobolectricTestRunner.class)
public class ReglagesTest {

    /**
     * A single ServiceDeNouvelles rule is created once for the class, and every test shares it.
     */
    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    /**
     * Runs before every test, because the rule outlives each test and is shared across the whole
     * class.
     */
    @Before
    public void pointerLeService() {
        service.pointer();
    }

    /**
     * The Robolectric application context, used here for preferences, resources, assets and system
     * services.
     */
    private static Context contexte() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lance l'application jusqu'à l'écran principal, puis touche le bouton des réglages. */
    private static ActiviteReglages ouvrirReglages() {
        // Marks onboarding as done before launch; otherwise the launch stops on ActiviteOnboarding
        // and the wait for ActivitePrincipale fails. commit() writes synchronously, so the flag is
        // stored before Hote.lancer() runs.
        PreferenceManager.getDefaultSharedPreferences(contexte()).edit()
                .putBoolean(contexte().getString(R.string.preferences_onboarding_complete), true).commit();
        Hote.lancer();
        // A main activity that is already finishing does not count, so the click below always
        // targets a live screen.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
        Hote.courante.findViewById(R.id.boutonReglages).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteReglages, 5_000));
        return (ActiviteReglages) Hote.courante;
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals texte exactly.
     * Children are visited in index order, so the earliest match in layout order wins; returns
     * null when nothing matches.
     */
    private static TextView vueAvecTexte(View vue, String texte) {
        if (vue instanceof TextView && texte.equals(((TextView) vue).getText().toString())) {
            return (TextView) vue;
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                TextView trouvee = vueAvecTexte(((ViewGroup) vue).getChildAt(i), texte);
                if (trouvee != null) {
                    return trouvee;
                }
            }
        }
        return null;
    }

    @Test
    public void nouvelleTailleDeTexteAtteintPagesEtArticle() {
        // At the default step 0 the preview title is 24 sp. Step 2 should give the FAQ web view a
        // default font size of 20 and article titles 32 sp.
        ActiviteReglages reglages = ouvrirReglages();
        // À la taille enregistrée par défaut (0), l'aperçu a déjà le titre de ce cran
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, contexte().getResources().getDisplayMetrics()),
                ((TextView) reglages.findViewById(R.id.reglageTailleCaracteresDemoTitre)).getTextSize(), 0.01f);
        SeekBar barre = reglages.findViewById(R.id.reglageSeekbarTailleTexte);
        // The listener is taken from the Robolectric shadow and called around setProgress. This
        // reproduces a full user drag with start and stop, not just a programmatic progress
        // change.
        SeekBar.OnSeekBarChangeListener glissement = shadowOf(barre).getOnSeekBarChangeListener();
        glissement.onStartTrackingTouch(barre);
        barre.setProgress(2);
        glissement.onStopTrackingTouch(barre);

        reglages.findViewById(R.id.reglageFAQ).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteFAQ, 5_000));
        assertEquals(20, ((WebView) Hote.courante.findViewById(R.id.faq)).getSettings().getDefaultFontSize());

        // Takes the first Article among the home section's emplacements and skips other
        // emplacement kinds. If none is an Article, article stays null and article.titre below
        // throws.
        Section section = reglages.sessionManager.getDonneesDuJour().obtenirSectionAccueil();
        Article article = null;
        for (Emplacement emplacement : section.obtenirArticles()) {
            if (emplacement instanceof Article) {
                article = (Article) emplacement;
                break;
            }
        }
        // Opens the article screen directly with the section id and the article as extras, instead
        // of going through a card on the main screen.
        Intent intention = new Intent(contexte(), ActiviteArticle.class);
        intention.putExtra("CLE_PARAMETRE_ID_SECTION", section.id);
        intention.putExtra("CLE_PARAMETRE_EMPLACEMENT", article);
        Activity ecran = Hote.demarrer(intention);
        // Copied to a local because article is reassigned in the loop and so cannot be captured by
        // the lambda.
        String titre = article.titre;
        // The title TextView appearing in the window shows the article has been laid out before
        // its size is read.
        assertTrue(Hote.attendre(() -> vueAvecTexte(ecran.getWindow().getDecorView(), titre) != null, 10_000));

        // 32 sp converted to pixels with the test display metrics; the 0.01 tolerance absorbs
        // float rounding.
        float attendue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, contexte().getResources().getDisplayMetrics());
        assertEquals(attendue, vueAvecTexte(ecran.getWindow().getDecorView(), titre).getTextSize(), 0.01f);
    }

    @Test
    public void basculeDesNotificationsAtteintLeService() {
        ActiviteReglages reglages = ouvrirReglages();
        // Firebase donne son jeton à l'appareil; sans lui, le service refuse l'inscription.
        Robolectric.setupService(AirshipFirebaseMessagingService.class).onNewToken("jeton-fcm");
        CompoundButton bascule = reglages.findViewById(R.id.reglageSwitchDerniereHeure);
        // The last-hour notification switch is expected to start checked.
        assertTrue(bascule.isChecked());

        bascule.performClick();
        // Right after the click the switch is disabled while the request to the service is
        // pending.
        assertFalse(bascule.isEnabled());
        // La bascule est réactivée quand le service a répondu; une erreur la remettrait à son état d'avant.
        assertTrue(Hote.attendre(bascule::isEnabled, 10_000));
        // A fixed 300 ms pause: the condition never holds and the result is ignored. It lets any
        // late callback run before the final state is checked.
        Hote.attendre(() -> false, 300);
        assertFalse(bascule.isChecked());
        assertTrue(bascule.isEnabled());
        // The stored parameter must follow the switch, which shows the change was saved and not
        // only displayed.
        assertFalse(reglages.sessionManager.getParametres().notificationsDerniereHeure);
    }

    @Test
    public void basculeHorsConnexionRevientASonEtat() {
        ActiviteReglages reglages = ouvrirReglages();
        CompoundButton bascule = reglages.findViewById(R.id.reglageSwitchDerniereHeure);
        // With no active network info, ConnectivityManager reports the device as offline.
        shadowOf(contexte().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        bascule.performClick();
        // After the same pause, an offline click must leave the switch checked and enabled and the
        // stored setting unchanged.
        Hote.attendre(() -> false, 300);
        assertTrue(bascule.isChecked());
        assertTrue(bascule.isEnabled());
        assertTrue(reglages.sessionManager.getParametres().notificationsDerniereHeure);
    }

    @Test
    public void chaquePageStatiqueChargeSonFichier() throws Exception {
        // Three parallel arrays: entry i opens a screen whose web view has id pages[i] and should
        // load asset fichiers[i]. The privacy entry's page is looked up by the same view id as the
        // legal notice page.
        int[] entrees = {R.id.reglageFAQ, R.id.reglageGuideUtilisation, R.id.reglageMentionsLegales, R.id.reglagePolitiqueConfidentialite};
        int[] pages = {R.id.faq, R.id.guideUtilisation, R.id.mentionsLegales, R.id.mentionsLegales};
        String[] fichiers = {"faq.html", "guide.html", "conditions.html", "mentions.html"};
        ActiviteReglages reglages = ouvrirReglages();
        for (int i = 0; i < entrees.length; i++) {
            reglages.findViewById(entrees[i]).performClick();
            // Accepts any activity other than the settings screen; its class is not checked.
            assertTrue(Hote.attendre(() -> Hote.courante != reglages, 5_000));
            WebView page = Hote.courante.findViewById(pages[i]);
            assertEquals("file:///android_asset/pages_statiques/" + fichiers[i], shadowOf(page).getLastLoadedUrl());
            try (InputStream fichier = contexte().getAssets().open("pages_statiques/" + fichiers[i])) {
                assertTrue(fichier.read() > 0);
            }
            // Finishing the page and setting Hote.courante back by hand returns the loop to the
            // settings screen, so the next click and the wait on reglages work.
            Hote.courante.finish();
            Hote.courante = reglages;
        }
    }

    /**
     * Leaves the onboarding flag unset, so the first launch shows ActiviteOnboarding. Closing it
     * must lead to the main screen and be remembered, so the second launch skips onboarding.
     */
    @Test
    public void accueilFermeNeRevientPasAuLancementSuivant() {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteOnboarding, 20_000));
        Hote.courante.findViewById(R.id.boutonFermer).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale, 20_000));

        Hote.lancer();
        // The wait accepts either screen, so a wrongly shown onboarding fails the next assertion
        // instead of timing out.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale || Hote.courante instanceof ActiviteOnboarding, 20_000));
        assertTrue(Hote.courante instanceof ActivitePrincipale);
    }
}
