/*
 * Robolectric tests that the main and article screens report page views and events to the Piano
 * analytics SDK. Each test notes how many events PianoAnalytics.getInstance().events already
 * holds, acts through Hote, then searches only the later events with recu. It waits with
 * Hote.attendre until a matching event is present.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.PianoAnalytics;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import pager.SectionPager;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import events.Event;
import events.Property;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Le suivi d'audience : les pages vues que les écrans remettent au SDK Piano. */
@RunWith(RobolectricTestRunner.class)
public class SuiviAudienceTest {

    /**
     * One rule instance shared by every test in the class.
     */
    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
        Context contexte = RuntimeEnvironment.getApplication();
        // Onboarding is stored as done synchronously, so launches go straight to the main screen.
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    /** Les propriétés du premier événement de ce nom reçu par Piano depuis l'indice donné où la clé a cette valeur. */
    private static Map<String, Object> recu(int depuis, String nom, String cle, Object valeur) {
        // Scans from index depuis to the end, so events from earlier actions are ignored. Each
        // event's properties are copied into a map, and a repeated name keeps its last value.
        // Returns null when nothing matches.
        List<Event> recus = PianoAnalytics.getInstance().events;
        for (Event evenement : recus.subList(depuis, recus.size())) {
            Map<String, Object> proprietes = new HashMap<>();
            for (Property propriete : evenement.properties) proprietes.put(propriete.name, propriete.value);
            if (evenement.name.equals(nom) && valeur.equals(proprietes.get(cle))) return proprietes;
        }
        return null;
    }

    @Test
    public void lEcranPrincipalEnvoieSaPageVue() {
        // Counted before launch, so only events caused by this launch are searched.
        int avant = PianoAnalytics.getInstance().events.size();
        Hote.lancer();

        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale
                && recu(avant, "page.display", "page", "ActivitePrincipale") != null, 20_000));
    }

    @Test
    public void lArticleOuvertEnvoieSaPageVueEtSesEvenements() {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale, 20_000));
        // Counted after the main screen is up, so its own page view is left out of the article
        // checks.
        int avant = PianoAnalytics.getInstance().events.size();
        View carte = Hote.courante.findViewById(R.id.conteneurCarte);
        String titre = ((TextView) carte.findViewById(R.id.titreCarte)).getText().toString();

        carte.performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteArticle
                && recu(avant, "app.event", "screen", titre) != null, 10_000));
        // The article's page view is found by its title and must carry the section name and type
        // 0.
        Map<String, Object> page = recu(avant, "page.display", "page", titre);
        assertEquals("Actualités", page.get("section"));
        assertEquals(0, page.get("type"));
        assertEquals("Actualités", recu(avant, "app.event", "screen", titre).get("section"));

        // De retour à l'écran après avoir glissé à l'article suivant, c'est celui-ci qui est suivi
        Activity article = Hote.courante;
        SectionPager pages = article.findViewById(R.id.conteneurArticles);
        pages.setCurrentItem(pages.getCurrentItem() + 1, true);
        // Title of the emplacement now shown; the cast fails if that item is not an Article.
        String suivant = ((Article) ((ActiviteArticle) article).emplacements.get(pages.getCurrentItem())).titre;
        // A fresh count, then a pause and resume cycle simulates returning to the screen. The
        // resumed screen must report the article now shown, not the one first opened.
        int apres = PianoAnalytics.getInstance().events.size();
        new Instrumentation().callActivityOnPause(article);
        new Instrumentation().callActivityOnResume(article);
        assertTrue(Hote.attendre(() -> recu(apres, "app.event", "screen", suivant) != null, 5_000));
    }
}
