package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import json.JsonPrimitive;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les emplacements publicitaires des sections, sans régie publicitaire : aucune annonce ne vient. */
@RunWith(RobolectricTestRunner.class)
public class PublicitesTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    /** Les emplacements publicitaires de la section affichée, dans l'ordre de la liste. */
    private static List<ViewGroup> emplacements() {
        List<ViewGroup> emplacements = new ArrayList<>();
        if (Hote.courante instanceof ActivitePrincipale) {
            RecyclerView cartes = Hote.courante.findViewById(R.id.listeCartes);
            for (int i = 0; cartes != null && i < cartes.getChildCount(); i++) {
                if (cartes.getChildAt(i).getId() == R.id.emplacementPublicite) {
                    emplacements.add((ViewGroup) cartes.getChildAt(i));
                }
            }
        }
        return emplacements;
    }

    @Test
    public void laSectionMontreSaPublicite() {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> emplacements().size() == 2, 20_000));
        ViewGroup google = emplacements().get(0);
        ViewGroup html = emplacements().get(1);

        // La publicité HTML est montrée dans une page web, aux couleurs de la section.
        assertEquals(View.VISIBLE, html.getVisibility());
        WebView page = (WebView) html.getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<div>Publicité</div>"));

        // La publicité Google attend son annonce ; la régie n'en donne aucune, son cadre se replie.
        assertEquals(View.VISIBLE, google.getVisibility());
        assertEquals(View.GONE, google.getChildAt(0).getVisibility());
    }

    @Test
    public void unEntierEtUnReelEgauxSontLaMemeCle() {
        // Le JSON du calendrier publicitaire : 1 et 1.0 sont égaux, donc une même clé.
        Set<JsonPrimitive> valeurs = new HashSet<>();
        valeurs.add(new JsonPrimitive(1));
        assertTrue(valeurs.contains(new JsonPrimitive(1.0)));
    }
}
