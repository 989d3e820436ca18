package com.quatera.appmobile.activites;

import static org.junit.Assert.assertTrue;

import analytics.PianoAnalytics;

import android.content.Context;
import android.preference.PreferenceManager;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;

import events.Event;
import events.Property;

import java.util.List;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Le suivi d'audience : les pages vues que les écrans remettent au SDK Piano. */
@RunWith(RobolectricTestRunner.class)
public class SuiviAudienceTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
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
