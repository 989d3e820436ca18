/*
 * Robolectric tests of the main screen, its section pager, the article pager and the photo
 * gallery, run through Hote against the content served by the ServiceDeNouvelles rule. Each test
 * starts from the main screen with onboarding marked done. It then clicks, changes pages or sends
 * touch gestures, and asserts on visible texts, colours, dialogs, toasts or started intents.
 * Pauses of 200 ms after page changes let the pagers settle before views are read. Toasts are read
 * from ToastManager's active list, which the setup empties before each test.
 */
package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastManager;
import app.toast.WindowToast;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.ServiceDeNouvelles;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.CoteCritique;
import com.quatera.appmobile.composantes.FavorisSection;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import pager.SectionPager;

/** L'écran principal et ses sections, les articles et les galeries de photos, avec le service de remplacement. */
@RunWith(RobolectricTestRunner.class)
public class SectionsArticlesTest {

    /**
     * One rule instance for the whole class, shared by every test.
     */
    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    @Before
    public void pointerLeService() {
        service.pointer();
        Context contexte = RuntimeEnvironment.getApplication();
        // Onboarding is stored as done synchronously, so principale() lands directly on
        // ActivitePrincipale.
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
        // Les toasts d'un test précédent (l'horloge n'avance pas) ne cachent pas ceux du suivant.
        ToastManager.INSTANCE.getActiveToasts().clear();
        // Both the active list and the queues are emptied, because texteDuToast reads only the
        // first active toast.
        ToastManager.INSTANCE.getQueues().clear();
    }

    /**
     * Launches the app and returns the main activity once it is current and not finishing. The
     * test fails if that takes more than 20 s.
     */
    private static ActivitePrincipale principale() {
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
        return (ActivitePrincipale) Hote.courante;
    }

    /**
     * True once an activity of the given class is current and is not precedent; with null, any
     * instance counts. Waits up to 10 s.
     */
    private static boolean ecranOuvert(Class<? extends Activity> classe, Activity precedent) {
        return Hote.attendre(() -> classe.isInstance(Hote.courante) && Hote.courante != precedent, 10_000);
    }

    /**
     * Text of the TextView with this id. The cast fails for another view type, and a missing view
     * makes getText throw NullPointerException.
     */
    private static String texte(Activity activite, int id) {
        return ((TextView) activite.findViewById(id)).getText().toString();
    }

    /** Le dernier dialogue montré : celui du chargement de l'article (la réponse a pu déjà le fermer). */
    private static Dialog dialogueDeChargement() {
        // Relies on Robolectric's record of the most recent dialog, so it must be called right
        // after the intent that shows the loading dialog. isShowing is not checked here because
        // the dialog may already be closed.
        Dialog dialogue = ShadowDialog.getLatestDialog();
        assertTrue(dialogue instanceof ProgressDialog);
        assertEquals("Communication avec le serveur en cours...", shadowOf((ProgressDialog) dialogue).getMessage().toString());
        return dialogue;
    }

    /** Le texte du toast affiché, s'il a la vue de texte demandée. */
    private static String texteDuToast(int idTexte) {
        // Only the first active toast is read. Null is returned when that toast is null or has no
        // view with idTexte, so a toast of another kind counts as absent.
        WindowToast toast = ToastManager.INSTANCE.getActiveToasts().get(0);
        TextView vue = toast == null ? null : toast.getView().findViewById(idTexte);
        return vue == null ? null : vue.getText().toString();
    }

    @Test
    public void accueilOuvreUnArticlePuisGlisseAuSuivant() {
        ActivitePrincipale principale = principale();
        assertTrue(Hote.textes(principale).contains("21 h 40 Ajout de la réaction de l'opposition."));
        // The first card in layout order; its title is kept to check the article screen.
        View carte = principale.findViewById(R.id.conteneurCarte);
        String titre = ((TextView) carte.findViewById(R.id.titreCarte)).getText().toString();

        carte.performClick();
        // null as precedent accepts any ActiviteArticle.
        assertTrue(ecranOuvert(ActiviteArticle.class, null));
        ActiviteArticle article = (ActiviteArticle) Hote.courante;
        assertTrue(Hote.textes(article).contains(titre));
        // The article image is awaited separately because it arrives after the texts are shown.
        assertTrue(Hote.attendre(() -> ((ImageView) article.findViewById(R.id.imageArticle)).getDrawable() != null, 10_000));

        SectionPager pages = article.findViewById(R.id.conteneurArticles);
        // Advancing the pager by one shows the next emplacement of the section. After the pause,
        // its title is present and the first title is gone.
        pages.setCurrentItem(pages.getCurrentItem() + 1, true);
        Hote.attendre(() -> false, 200);
        assertTrue(Hote.textes(article).contains("Le fleuve qui monte"));
        assertFalse(Hote.textes(article).contains(titre));

        // Le briefing montre ses propres sujets, la caricature le nom de sa section.
        pages.setCurrentItem(pages.getCurrentItem() + 1, true);
        Hote.attendre(() -> false, 200);
        // The briefing's topic is rendered in a WebView, the first child of textesArticle, so the
        // check reads the data passed to loadDataWithBaseURL through the shadow.
        WebView sujet = (WebView) ((ViewGroup) article.findViewById(R.id.textesArticle)).getChildAt(0);
        assertTrue(shadowOf(sujet).getLastLoadDataWithBaseURL().data.contains("Un budget pour le transport collectif"));
        pages.setCurrentItem(pages.getCurrentItem() + 1, true);
        Hote.attendre(() -> false, 200);
        assertTrue(Hote.textes(article).containsAll(List.of("Actualités", "La caricature du jour")));
        // Revenu au briefing, le bouton partage son texte, sans l'image de la caricature.
        pages.setCurrentItem(pages.getCurrentItem() - 1, true);
        Hote.attendre(() -> false, 200);
        article.findViewById(R.id.boutonPartager).performClick();
        // The started intent wraps the shared one in EXTRA_INTENT, as a chooser intent does; the
        // inner intent must be plain text.
        Intent partage = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", partage.getType());
    }

    @Test
    public void accueilOuvreLaGalerieDePhotos() {
        ActivitePrincipale principale = principale();
        ViewGroup galerie = principale.findViewById(R.id.galerieCarte);

        // The first thumbnail opens the gallery on the first of four photos.
        galerie.getChildAt(0).performClick();
        assertTrue(ecranOuvert(ActiviteGaleriePhotos.class, null));
        Activity photos = Hote.courante;
        assertEquals("1 / 4", texte(photos, R.id.numeroPage));
        assertTrue(texte(photos, R.id.creditGaleriePhotos).endsWith("La place principale illuminée"));
        // L'image arrive du chargeur d'images, hors du fil principal.
        assertTrue(Hote.attendre(() -> ((ImageView) photos.findViewById(R.id.imageGalerie)).getDrawable() != null, 10_000));

        ((SectionPager) photos.findViewById(R.id.conteneurPhoto)).setCurrentItem(1, true);
        // Page index 1 shows as 2 / 4 because the counter is one-based; the credit follows the
        // current photo.
        assertEquals("2 / 4", texte(photos, R.id.numeroPage));
        assertTrue(texte(photos, R.id.creditGaleriePhotos).endsWith("Une installation lumineuse géante"));
    }

    @Test
    public void articleIntrouvableFermeLeDialogueEtAvertit() {
        ActivitePrincipale principale = principale();
        // Id 999 matches no article. The loading dialog must close, the main screen must stay
        // current and a synchronisation-problem toast must appear.
        Hote.demarrer(new Intent(principale, ActivitePrincipale.class).putExtra("CLE_PARAMETRE_ID", 999L));
        Dialog progression = dialogueDeChargement();

        assertTrue(Hote.attendre(() -> !progression.isShowing(), 10_000));
        assertTrue(Hote.courante instanceof ActivitePrincipale);
        assertEquals(principale.getString(R.string.message_probleme_synchro), texteDuToast(R.id.texteProblemeSynchro));
    }

    @Test
    public void articleDemandeParSonIdSOuvreApresLeDialogue() {
        ActivitePrincipale principale = principale();
        // Id 107 matches an article, which is expected to open once loading ends.
        Hote.demarrer(new Intent(principale, ActivitePrincipale.class).putExtra("CLE_PARAMETRE_ID", 107L));
        Dialog progression = dialogueDeChargement();

        assertTrue(ecranOuvert(ActiviteArticle.class, null));
        // By the time the article screen is current, the dialog must already be dismissed.
        assertFalse(progression.isShowing());
        assertTrue(Hote.textes(Hote.courante).contains("Climat : passer des promesses aux actes"));
    }

    @Test
    public void glisserVersUneSectionEnPrendLaCouleurEtLesCartes() {
        ActivitePrincipale principale = principale();
        // Page 1 is the section after home; the toolbar takes that section's colour and name.
        principale.sectionsPager.goToPage(1, true);
        Hote.attendre(() -> false, 200);

        View barre = principale.findViewById(R.id.composantBarreOutilsPrincipale);
        // The toolbar background must be a ColorDrawable, or the cast fails.
        assertEquals(Color.parseColor("#1E5631"), ((ColorDrawable) barre.getBackground()).getColor());
        assertEquals("Actualités", texte(principale, R.id.titreBarreOutils));
        assertTrue(Hote.textes(principale).contains("L'hiver des piétons"));
    }

    @Test
    public void menuDesSectionsMeneALaSectionChoisie() {
        ActivitePrincipale principale = principale();
        principale.findViewById(R.id.boutonMenu).performClick();
        assertTrue(principale.drawerLayout.m(Gravity.START));

        RecyclerView menu = principale.findViewById(R.id.menuSections);
        // L'agenda, dernier, a son propre bouton : le menu finit par la section d'avant.
        assertEquals("Contenu partenaire", ((TextView) menu.getChildAt(menu.getChildCount() - 1).findViewById(R.id.texteMenuSection)).getText().toString());
        // Menu item 2 maps to pager page 2, which is Culture, and choosing it closes the drawer.
        menu.getChildAt(2).findViewById(R.id.conteneurMenuSection).performClick();
        Hote.attendre(() -> false, 200);
        assertFalse(principale.drawerLayout.m(Gravity.START));
        assertEquals(2, principale.sectionsPager.getCurrentItem());
        assertEquals("Culture", texte(principale, R.id.titreBarreOutils));
    }

    @Test
    public void critiqueDeLAgendaCulturelMontreSaCote() {
        ActivitePrincipale principale = principale();
        principale.findViewById(R.id.boutonSectionAgenda).performClick();
        Hote.attendre(() -> false, 200);
        // The agenda button moves to the last pager page, index sections.size() - 1.
        assertEquals(principale.sectionsAdapter.sections.size() - 1, principale.sectionsPager.getCurrentItem());
        RecyclerView cartes = principale.findViewById(R.id.listeCartes);
        // La sous-section Livres : sa critique, puis son carrousel avec ses favoris, avant la galerie de l'agenda.
        assertEquals("Livres", ((FavorisSection) cartes.getChildAt(1).findViewById(R.id.favorisSection)).section.nom);

        // The first card is the review; its article screen shows the rating widget.
        cartes.getChildAt(0).findViewById(R.id.conteneurCarte).performClick();
        assertTrue(ecranOuvert(ActiviteArticle.class, null));
        CoteCritique cote = Hote.courante.findViewById(R.id.coteCritique);
        assertTrue(cote.isShown());
        // Quatre étoiles sur cinq : huit demi-étoiles allumées sur dix.
        assertEquals(10, cote.starsContainer.getChildCount());
        // Indexes 0 to 7 are lit and 8 and 9 are not, so 7 and 8 are the two neighbours whose
        // colours must differ.
        assertNotEquals(((ColorDrawable) cote.starsContainer.getChildAt(7).getBackground()).getColor(),
                ((ColorDrawable) cote.starsContainer.getChildAt(8).getBackground()).getColor());
    }

    @Test
    public void rafraichirGardeLaSectionQuandUneAutreEstCachee() {
        ActivitePrincipale principale = principale();
        // Opens the menu, turns on personalising, toggles visibility of menu item 1, then turns
        // personalising off. With Actualités hidden, Culture moves from page 2 to page 1.
        principale.findViewById(R.id.boutonMenu).performClick();
        principale.personaliserButton.performClick();
        ((RecyclerView) principale.findViewById(R.id.menuSections)).getChildAt(1).findViewById(R.id.boutonVisibilite).performClick();
        principale.personaliserButton.performClick();
        principale.sectionsPager.goToPage(1, true);
        assertEquals("Culture", texte(principale, R.id.titreBarreOutils));

        // Tirer la liste vers le bas recharge l'édition ; la page reste celle de Culture.
        View rafraichir = principale.findViewById(R.id.glisserRafraichir);
        // A synthetic pull sent straight to the refresh view: down at y 10, move to 300, up at
        // 600, all at x 100 with event time 0.
        for (int[] geste : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 600}}) {
            rafraichir.dispatchTouchEvent(MotionEvent.obtain(0, 0, geste[0], 100, geste[1], 0));
        }
        // The reload is detected when findViewById returns a new view object in place of the one
        // that received the gesture.
        assertTrue(Hote.attendre(() -> principale.findViewById(R.id.glisserRafraichir) != rafraichir, 10_000));
        // The current page is checked by section name, so the reload must keep Culture selected.
        assertEquals("Culture", principale.sectionsAdapter.sections.get(principale.sectionsPager.getCurrentItem()).nom);
    }

    @Test
    public void troisiemeArticlePayantMontreLePaywall() {
        ActivitePrincipale principale = principale();
        principale.sectionsPager.goToPage(1, true);
        Hote.attendre(() -> false, 200);
        principale.findViewById(R.id.conteneurCarte).performClick();
        assertTrue(ecranOuvert(ActiviteArticle.class, null));
        SectionPager pages = Hote.courante.findViewById(R.id.conteneurArticles);
        // No paywall toast is shown when the first article opens.
        assertEquals(null, texteDuToast(R.id.textePaywall));

        // L'article gratuit ne compte pas : trois articles payants lus ensuite.
        for (int page = 1; page <= 3; page++) {
            // Pages 1 to 3 are set one after another without pauses; only the count reached
            // matters.
            pages.setCurrentItem(page, true);
        }
        Hote.attendre(() -> false, 200);
        // After the third paid article the paywall toast carries this exact text.
        assertEquals("Il vous reste quelques articles gratuits. Créez un compte pour en lire davantage.",
                texteDuToast(R.id.textePaywall));
    }
}
