package com.quatera.appmobile.activites;

import static org.junit.Assert.assertTrue;

import analytics.PianoAnalytics;

import android.content.Context;
import android.preference.PreferenceManager;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.R;

import events.Event;
import events.Property;

import java.util.List;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Le suivi d'audience : les pages vues que les écrans remettent au SDK Piano. */
@RunWith(RobolectricTestRunner.class)
public class SuiviAudienceTest {

    private static NewsService service;

    @BeforeClass
    public static void demarrerService() throws Exception {
        service = NewsService.start(0);
    }

    @AfterClass
    public static void arreterService() {
        service.stop();
    }

    @Before
    public void pointerLeService() {
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    /** Vrai si Piano a reçu, depuis l'indice donné, une page vue de cet écran. */
    private static boolean pageVueRecue(int depuis, String ecran) {
        List<Event> recus = PianoAnalytics.getInstance().events;
        for (Event evenement : recus.subList(depuis, recus.size())) {
            for (Property propriete : evenement.properties) {
                if (evenement.name.equals("page.display") && propriete.name.equals("page")
                        && ecran.equals(propriete.value)) return true;
            }
        }
        return false;
    }

    @Test
    public void lEcranPrincipalEnvoieSaPageVue() {
        int avant = PianoAnalytics.getInstance().events.size();
        Hote.lancer();

        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale
                && pageVueRecue(avant, "ActivitePrincipale"), 20_000));
    }
}
