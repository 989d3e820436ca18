package com.quatera.appmobile.activites;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.R;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les sections de l'écran principal, les articles et les galeries de photos. */
@RunWith(RobolectricTestRunner.class)
public class SectionsArticlesTest {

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

    @Test
    public void explorer() {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
        RecyclerView cartes = Hote.courante.findViewById(R.id.listeCartes);
        for (int i = 0; i < cartes.getChildCount(); i++) {
            View c = cartes.getChildAt(i);
            System.out.println("CARTE " + i + " " + c.getClass().getSimpleName() + " " + c.getResources().getResourceEntryName(c.getId() == -1 ? R.id.listeCartes : c.getId()));
        }
        System.out.println("TEXTES " + Hote.textes(Hote.courante));
        View carte = Hote.courante.findViewById(R.id.conteneurCarte);
        carte.performClick();
        Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 10_000);
        System.out.println("COURANTE " + Hote.courante);
        System.out.println("TEXTES " + Hote.textes(Hote.courante));
    }
}
