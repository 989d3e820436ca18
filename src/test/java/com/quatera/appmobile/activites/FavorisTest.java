/*
 * Tests favourites across the article cards, the main screen's drawer, the favourites screen and
 * the news service. A class rule shares one service, and each test reaches the main screen through
 * principale(). Tests whose names start with connecte log in with the service's test account
 * through connecter. Their additions and removals are then checked on the service with
 * favorisDuService, which reads the list back through the legacy API. The first test stays logged
 * out and checks only the screens. Views are found by walking the window's view tree, and every
 * wait goes through Hote.attendre.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.BoutonFavoris;
import com.quatera.appmobile.composantes.FavorisSection;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.session.SessionManager2;
import article.view.AppUtils;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Les favoris : le bouton des cartes, le tiroir de l'écran principal, l'écran des favoris et le service. */
@RunWith(RobolectricTestRunner.class)
public class FavorisTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
    }

    private static ActivitePrincipale principale() {
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
        Hote.lancer();
        // Returns only once the main screen is current and not finishing, so the cards below are
        // already laid out.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
        return (ActivitePrincipale) Hote.courante;
    }

    /** Les boutons favoris des cartes d'articles que l'écran montre. */
    private static List<BoutonFavoris> boutonsArticles(View vue, List<BoutonFavoris> boutons) {
        // Keeps only shown buttons whose item is an Article, leaving out hidden cards and
        // favourites of other kinds. The walk is depth-first in child order, so the list follows
        // the order of the views.
        if (vue instanceof BoutonFavoris && ((BoutonFavoris) vue).favoriteItem instanceof Article && vue.isShown()) {
            boutons.add((BoutonFavoris) vue);
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                boutonsArticles(((ViewGroup) vue).getChildAt(i), boutons);
            }
        }
        // The same list is filled all the way down and returned, so callers can pass a new list
        // and use the result directly.
        return boutons;
    }

    /**
     * Depth-first search that returns the first view of the given class, or null when the tree has
     * none.
     */
    private static <T extends View> T trouver(View vue, Class<T> classe) {
        if (classe.isInstance(vue)) {
            return classe.cast(vue);
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                T trouvee = trouver(((ViewGroup) vue).getChildAt(i), classe);
                if (trouvee != null) {
                    return trouvee;
                }
            }
        }
        return null;
    }

    /** La somme des nombres que montrent les rangées du tiroir des favoris. */
    private static int totalDuTiroir(ActivitePrincipale principale) {
        RecyclerView tiroir = principale.findViewById(R.id.listeFavoris);
        int total = 0;
        // Only rows attached to the RecyclerView are counted. parseInt throws, failing the test,
        // if a row's count is not a number.
        for (int i = 0; i < tiroir.getChildCount(); i++) {
            total += Integer.parseInt(((TextView) tiroir.getChildAt(i).findViewById(R.id.nombreFavorisSection)).getText().toString());
        }
        return total;
    }

    private static String titre(BoutonFavoris bouton) {
        return ((Article) bouton.favoriteItem).titre;
    }

    /** Connecte la lectrice du service par le code de session de l'application. */
    private static void connecter(SessionManager2 session) {
        session.getUtilisateur().email = "lectrice@exemple.org";
        AtomicReference<Boolean> fini = new AtomicReference<>(false);
        // The password is passed as its md5 through AppUtils, and the test waits for any callback.
        session.connectUser(AppUtils.md5("motdepasse"), false, rappel(fini));
        assertTrue(Hote.attendre(fini::get, 20_000));
        // Every outcome ends the wait, so this check is what tells success apart from failure.
        assertTrue(session.getUtilisateur().isLoggedIn());
    }

    /**
     * All three callbacks set the flag, so a wait on it ends on a reply of any kind.
     */
    private static QuateRaLegacyAPI.FonctionRappelAPI rappel(AtomicReference<Boolean> fini) {
        return new QuateRaLegacyAPI.FonctionRappelAPI() {
            @Override
            public void succes(Object resultat) {
                fini.set(true);
            }

            @Override
            public void erreurFonctionnelle(int code, String message) {
                fini.set(true);
            }

            @Override
            public void erreurTechnique() {
                fini.set(true);
            }
        };
    }

    /** Les articles favoris du compte, tels que le service les rend à l'application. */
    private static List<Long> favorisDuService(SessionManager2 session) {
        // This stays null unless the call succeeds. On either error nothing sets it, the wait
        // below times out and the assertion fails.
        AtomicReference<List<Long>> ids = new AtomicReference<>();
        session.legacyApi.obtenirFavoris(session.getUtilisateur().accessToken, new QuateRaLegacyAPI.FonctionRappelAPI() {
            @Override
            public void succes(Object resultat) {
                List<Long> liste = new ArrayList<>();
                // Only article favourites are kept, by article id; other kinds of favourite in the
                // result are skipped.
                for (Object favori : (List<?>) resultat) {
                    if (favori instanceof ControleurFavoris.ArticleFavoris) {
                        liste.add(((ControleurFavoris.ArticleFavoris) favori).article.id);
                    }
                }
                ids.set(liste);
            }

            @Override
            public void erreurFonctionnelle(int code, String message) {
            }

            @Override
            public void erreurTechnique() {
            }
        });
        assertTrue(Hote.attendre(() -> ids.get() != null, 20_000));
        return ids.get();
    }

    /** Le bouton de la première carte d'article qui n'est pas encore en favori. */
    private static BoutonFavoris boutonLibre(ActivitePrincipale principale) {
        // Picks the first shown article button whose item is not yet a favourite. get() throws if
        // every shown article already is one.
        return boutonsArticles(principale.getWindow().getDecorView(), new ArrayList<>()).stream()
                .filter(b -> !principale.sessionManager.favorites.estFavoris(b.favoriteItem)).findFirst().get();
    }

    /** La rangée de l'écran des favoris qui montre ce titre. */
    private static View rangee(ActiviteFavoris favoris, String titre) {
        RecyclerView liste = favoris.findViewById(R.id.listeFavoris);
        for (int i = 0; i < liste.getChildCount(); i++) {
            TextView texte = liste.getChildAt(i).findViewById(R.id.titreFavoris);
            // endsWith is used because the row's title text may hold more than the title. The
            // method returns null when no attached row matches.
            if (texte != null && texte.getText().toString().endsWith(titre)) {
                return liste.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void deuxArticlesAuTiroirEtALEcranPuisUnRetire() {
        ActivitePrincipale principale = principale();
        List<BoutonFavoris> boutons = boutonsArticles(principale.getWindow().getDecorView(), new ArrayList<>());
        // At least two article cards are needed, and the first two in view order are added.
        assertTrue(boutons.size() >= 2);
        boutons.get(0).performClick();
        boutons.get(1).performClick();

        // The empty-favourites text turning GONE is the first sign that both additions were
        // handled.
        assertTrue(Hote.attendre(() -> principale.findViewById(R.id.texteFavorisVide).getVisibility() == View.GONE, 5_000));
        // getCreatedFromResId tells which drawable the button shows: the filled icon while the
        // article is a favourite, and the outlined one after removal.
        assertEquals(R.drawable.ic_favoris, shadowOf(boutons.get(0).getDrawable()).getCreatedFromResId());
        assertEquals("2", ((TextView) principale.findViewById(R.id.nombreFavoris)).getText().toString());

        // Le tiroir, ouvert par le bouton de la barre : ses boutons, et le nombre de favoris par section.
        principale.findViewById(R.id.boutonFavoris).performClick();
        assertTrue(principale.drawerLayout.m(Gravity.END));
        assertEquals(View.VISIBLE, principale.findViewById(R.id.boutonVoirTousFavoris).getVisibility());
        // The two favourites may sit in different sections, so the per-section counts must add up
        // to 2.
        assertEquals(2, totalDuTiroir(principale));

        // L'écran des favoris les montre, non lus.
        principale.findViewById(R.id.boutonVoirTousFavoris).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteFavoris, 5_000));
        ActiviteFavoris favoris = (ActiviteFavoris) Hote.courante;
        for (int i = 0; i < 2; i++) {
            View rangee = rangee(favoris, titre(boutons.get(i)));
            assertEquals(View.VISIBLE, rangee.findViewById(R.id.favorisLu).getVisibility());
        }
        // The favourites screen is finished so the clicks that follow act on the main screen's
        // cards. Hote.courante still names the finished screen.
        favoris.finish();

        // Retrait de l'un depuis sa carte.
        boutons.get(0).performClick();
        // Clicking the first button again removes that favourite. The drawer total dropping to 1
        // shows both the toggle and the drawer refresh.
        assertTrue(Hote.attendre(() -> totalDuTiroir(principale) == 1, 5_000));
        assertEquals(R.drawable.ic_favoris_bordure, shadowOf(boutons.get(0).getDrawable()).getCreatedFromResId());
        assertEquals("1", ((TextView) principale.findViewById(R.id.nombreFavoris)).getText().toString());
    }

    @Test
    public void connecteLeFavoriAjouteVaAuServiceEtRevientALaConnexion() {
        ActivitePrincipale principale = principale();
        SessionManager2 session = principale.sessionManager;
        connecter(session);
        BoutonFavoris bouton = boutonLibre(principale);
        Article article = (Article) bouton.favoriteItem;
        bouton.performClick();
        // The wait covers the local state only; the service list is then read separately to show
        // the addition reached it.
        assertTrue(Hote.attendre(() -> session.favorites.estFavoris(article), 20_000));
        assertTrue(favorisDuService(session).contains(article.id));

        // Sur un appareil sans favoris, la connexion reprend la liste du service.
        session.favorites.sectionsFavorites.clear();
        AtomicReference<Boolean> fini = new AtomicReference<>(false);
        session.connectUser(null, true, rappel(fini));
        assertTrue(Hote.attendre(fini::get, 20_000));
        assertTrue(session.favorites.estFavoris(article));
    }

    @Test
    public void connecteLEditionRetireLeFavoriDeLEcranEtDuService() {
        ActivitePrincipale principale = principale();
        SessionManager2 session = principale.sessionManager;
        connecter(session);
        BoutonFavoris bouton = boutonLibre(principale);
        Article article = (Article) bouton.favoriteItem;
        bouton.performClick();
        assertTrue(Hote.attendre(() -> session.favorites.estFavoris(article), 20_000));

        principale.findViewById(R.id.boutonEditerFavoris).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteFavoris, 5_000));
        ActiviteFavoris favoris = (ActiviteFavoris) Hote.courante;
        // modeEdition shows the edit button opened the favourites screen in edit mode, where the
        // article's row shows its edit controls.
        assertTrue(favoris.modeEdition);
        View rangee = rangee(favoris, article.titre);
        assertEquals(View.VISIBLE, rangee.findViewById(R.id.editerFavoris).getVisibility());
        rangee.findViewById(R.id.supprimerFavoris).performClick();
        // The test waits for the row to disappear before checking both the local state and the
        // service list.
        assertTrue(Hote.attendre(() -> rangee(favoris, article.titre) == null, 20_000));
        assertFalse(session.favorites.estFavoris(article));
        assertFalse(favorisDuService(session).contains(article.id));

        // « Terminer » quitte le mode d'édition.
        favoris.boutonEditer.performClick();
        // This is checked straight after the click, with no looper pumping, so leaving edit mode
        // and relabelling the button happen during the click itself.
        assertFalse(favoris.modeEdition);
        assertEquals(favoris.getString(R.string.favoris_editer), favoris.boutonEditer.getText().toString());
    }

    @Test
    public void connecteLaCarteDeSectionOuvreSesFavorisEtLArticleLuPerdSaMarque() {
        ActivitePrincipale principale = principale();
        SessionManager2 session = principale.sessionManager;
        connecter(session);
        BoutonFavoris bouton = boutonLibre(principale);
        Article article = (Article) bouton.favoriteItem;
        bouton.performClick();
        assertTrue(Hote.attendre(() -> session.favorites.estFavoris(article), 20_000));
        // This is the number of favourites in the article's section, used to build the expected
        // card text below.
        int nombre = session.favorites.sectionsFavorites.get(article.section.id).compter();

        // La carte des favoris au bas de la section de l'article en donne le nombre.
        ActivitePrincipale.scrollToSection(article.section.id, true);
        assertTrue(Hote.attendre(() -> {
            // trouver returns the first FavorisSection in the tree, so the wait also requires it
            // to belong to the article's section.
            FavorisSection carte = trouver(principale.getWindow().getDecorView(), FavorisSection.class);
            return carte != null && carte.section.id == article.section.id;
        }, 5_000));
        FavorisSection carte = trouver(principale.getWindow().getDecorView(), FavorisSection.class);
        // The expected text fills the format resource with the count and an "s" when the count is
        // above one. For example, 1 gives no suffix and 3 gives "s".
        assertEquals(principale.getString(R.string.section_articles_sauvegardes, nombre, nombre > 1 ? "s" : ""),
                carte.countView.getText().toString());

        carte.findViewById(R.id.conteneurCartesSauvegardees).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteFavoris, 5_000));
        ActiviteFavoris favoris = (ActiviteFavoris) Hote.courante;
        // Before the article is read, its row shows the favorisLu view.
        assertEquals(View.VISIBLE, rangee(favoris, article.titre).findViewById(R.id.favorisLu).getVisibility());
        rangee(favoris, article.titre).findViewById(R.id.conteneurFavoris).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 5_000));
        ActiviteArticle lecture = (ActiviteArticle) Hote.courante;
        // The article screen opens on this article: the slot at positionCourante holds the same
        // id.
        assertEquals(article.id, ((Article) lecture.emplacements.get(lecture.positionCourante)).id);

        // Le service confirme la lecture : l'écran des favoris ne la marque plus comme non lue.
        assertTrue(Hote.attendre(() -> session.favorites.sectionsFavorites.get(article.section.id).obtenirFavoris().stream()
                .anyMatch(f -> ((ControleurFavoris.ArticleFavoris) f).article.id == article.id && ((ControleurFavoris.ArticleFavoris) f).lu), 20_000));
        lecture.finish();
        principale.findViewById(R.id.boutonVoirTousFavoris).performClick();
        // Requiring an instance other than favoris ensures that the see-all button opened a new
        // favourites screen, whose row must now hide the marker.
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteFavoris && Hote.courante != favoris, 5_000));
        assertEquals(View.GONE, rangee((ActiviteFavoris) Hote.courante, article.titre).findViewById(R.id.favorisLu).getVisibility());
    }
}
