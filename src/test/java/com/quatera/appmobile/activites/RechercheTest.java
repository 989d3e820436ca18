/*
 * Drives the search screen and the subject screen against the replacement news service. It covers
 * searching, loading the next page when the list is scrolled to the bottom, the no-result and
 * cleared states, working without a network, and opening a subject. Most tests start from
 * resultatsPour, which types the terms, fires the keyboard search action and waits for a first
 * page. With this service, "de" gives 10 results and then 12 after paging, and "politique" puts a
 * Sujet first.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;

import app.toast.ToastManager;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** La recherche et les listes d'articles d'un sujet, avec le service de remplacement. */
@RunWith(RobolectricTestRunner.class)
public class RechercheTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    /**
     * The service is pointed again before each test, so every test reads the same data.
     */
    @Before
    public void pointerLeService() {
        service.pointer();
    }

    /**
     * Starts the search activity through Hote and casts the activity that Hote returns.
     */
    private static ActiviteRecherche ouvrirRecherche() {
        return (ActiviteRecherche) Hote.demarrer(new Intent(RuntimeEnvironment.getApplication(), ActiviteRecherche.class));
    }

    /**
     * Sets the text and then fires IME_ACTION_SEARCH, as the keyboard's search key would. It waits
     * up to 20 s for a non-empty result list, so a term with no results fails here;
     * rechercheSansResultat does not use it for that reason.
     */
    private static ActiviteRecherche resultatsPour(String termes) {
        ActiviteRecherche recherche = ouvrirRecherche();
        recherche.searchField.setText(termes);
        recherche.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Hote.attendre(() -> !recherche.results.isEmpty(), 20_000));
        return recherche;
    }

    @Test
    public void rechercheAvecResultatsPuisPageSuivante() {
        ActiviteRecherche recherche = resultatsPour("de");
        // The first page holds 10 results; scrolling to the bottom must bring the total to 12.
        assertEquals(10, recherche.results.size());
        assertEquals(View.VISIBLE, recherche.resultsList.getVisibility());
        assertEquals(View.GONE, recherche.emptyMessage.getVisibility());
        assertTrue(Hote.textes(recherche).contains(((Article) recherche.results.get(0)).titre));

        // Arrivée au bas de la liste : la page suivante s'ajoute.
        recherche.resultsList.scrollBy(0, 100_000);
        assertTrue(Hote.attendre(() -> recherche.results.size() == 12, 20_000));
        // All 12 rows are laid out as list children, not only loaded into results.
        assertEquals(12, recherche.resultsList.getChildCount());

        // Au bout de la liste, puis revenue en haut : une nouvelle recherche a aussi sa page suivante.
        recherche.resultsList.scrollBy(0, 100_000);
        recherche.resultsList.scrollBy(0, -100_000);
        recherche.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        recherche.resultsList.requestLayout(); // le clavier se cache
        // Waiting for exactly 10 shows that the repeated search replaced the 12 loaded results
        // instead of appending to them.
        assertTrue(Hote.attendre(() -> recherche.results.size() == 10, 20_000));
        recherche.resultsList.scrollBy(0, 100_000);
        assertTrue(Hote.attendre(() -> recherche.results.size() == 12, 20_000));
    }

    @Test
    public void pageSuivanteDeLaRechercheFaiteMalgreUnChampModifie() {
        ActiviteRecherche recherche = resultatsPour("de");
        // Only the field text changes and no search action fires, so the next page must still
        // belong to "de" and reach 12.
        recherche.searchField.setText("zeppelin");
        recherche.resultsList.scrollBy(0, 100_000);
        assertTrue(Hote.attendre(() -> recherche.results.size() == 12, 20_000));
    }

    @Test
    public void nouvelleRechercheHorsConnexionVideLaListe() {
        ActiviteRecherche recherche = resultatsPour("de");
        Context contexte = RuntimeEnvironment.getApplication();
        // Clearing the active network info makes the shadowed ConnectivityManager report no
        // connection for the rest of the test.
        shadowOf((ConnectivityManager) contexte.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        recherche.searchField.setText("climat");
        recherche.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // L'écran se remet en page, comme quand le clavier se cache.
        recherche.resultsList.requestLayout();
        // The condition is never true, so this is a plain 200 ms wait that lets pending work and
        // layout run before the child count is read.
        Hote.attendre(() -> false, 200);
        assertEquals(0, recherche.resultsList.getChildCount());
    }

    @Test
    public void rechercheSansResultat() {
        ActiviteRecherche recherche = ouvrirRecherche();
        recherche.searchField.setText("zeppelin");
        // A raw ENTER key-down goes through dispatchKeyEvent rather than onEditorAction, so the
        // key path is tested too.
        recherche.searchField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Hote.attendre(() -> recherche.noResultsMessage.getVisibility() == View.VISIBLE, 20_000));
        assertEquals(View.GONE, recherche.resultsList.getVisibility());

        // Le bouton d'effacement vide le champ et rend l'écran de départ.
        recherche.findViewById(R.id.boutonFermer).performClick();
        // After the clear button, the field is empty and the starting message replaces the
        // no-result message.
        assertEquals("", recherche.searchField.getText().toString());
        assertEquals(View.VISIBLE, recherche.emptyMessage.getVisibility());
        assertEquals(View.GONE, recherche.noResultsMessage.getVisibility());
    }

    @Test
    public void sujetOuvertDepuisUnResultat() {
        ActiviteRecherche recherche = resultatsPour("politique");
        // The first row for "politique" is a Sujet, so its conteneurSujet view exists and can be
        // clicked.
        assertTrue(recherche.results.get(0) instanceof Sujet);

        recherche.resultsList.getChildAt(0).findViewById(R.id.conteneurSujet).performClick();
        // The wait covers both the activity switch and its loading of three articles, since the
        // texts below come from those articles.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteSujet
                && ((ActiviteSujet) Hote.courante).articles.size() == 3, 20_000));
        ActiviteSujet sujet = (ActiviteSujet) Hote.courante;
        assertTrue(Hote.textes(sujet).contains("Sujet «Politique municipale»"));
        assertTrue(Hote.textes(sujet).contains("La Ville adopte un budget axé sur le transport collectif"));
    }

    @Test
    public void sujetHorsConnexionMontreLeMessage() {
        ActiviteRecherche recherche = resultatsPour("politique");
        Context contexte = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) contexte.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        recherche.resultsList.getChildAt(0).findViewById(R.id.conteneurSujet).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteSujet, 20_000));
        // Offline, the latest dialog is not showing; the message comes from the first active toast
        // tracked by ToastManager instead.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView message = ToastManager.INSTANCE.getActiveToasts().get(0).getView().findViewById(R.id.texteHorsConnexion);
        assertEquals(contexte.getString(R.string.message_hors_connexion), message.getText().toString());
        // With no network, the subject screen loads no articles.
        assertTrue(((ActiviteSujet) Hote.courante).articles.isEmpty());
    }
}
