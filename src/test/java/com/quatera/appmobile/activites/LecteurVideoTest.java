package com.quatera.appmobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.PlayerViewModel2;
import app.ui.cards.SectionCardsAdapter;

import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ErrorView;
import com.jwplayer.ui.views.MenuView;
import com.quatera.appmobile.Hote;
import com.quatera.appmobile.R;
import com.quatera.appmobile.ServiceDeNouvelles;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.player.PlayerLayer;

/** Le lecteur vidéo : sans clé de licence, le lecteur de l'application refuse de s'installer. */
@RunWith(RobolectricTestRunner.class)
public class LecteurVideoTest {

    @ClassRule
    public static final ServiceDeNouvelles service = new ServiceDeNouvelles();

    /** Ouvre l'écran du lecteur comme un article le fait, avec l'adresse de sa vidéo. */
    private static ActiviteLecteurVideo ouvrir(String urlVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiviteLecteurVideo.class);
        intent.putExtra("urlVideo", urlVideo);
        intent.putExtra("urlArticle", "https://quotidien.example/article/111");
        return (ActiviteLecteurVideo) Hote.demarrer(intent);
    }

    /** La vue que le lecteur montre pour ce calque. */
    private static View vue(ActiviteLecteurVideo lecteur, PlayerLayer calque) {
        return (View) lecteur.jwPlayerController.controlsPresenter.viewRegistry.views.get(calque);
    }

    @Test
    public void leRetourEtLaFermetureDuMenuDesReglages() {
        // Le lecteur refuse à l'installation ; sa barre de contrôle reste, avec le bouton des réglages.
        ActiviteLecteurVideo lecteur = ouvrir("file:///sdcard/atelier.mp4");
        ControlbarView barre = (ControlbarView) vue(lecteur, PlayerLayer.CONTROLBAR);
        assertTrue(Hote.attendre(() -> vue(lecteur, PlayerLayer.ERROR).isShown() && barre.isShown(), 10_000));

        barre.e0.performClick();
        MenuView menu = (MenuView) vue(lecteur, PlayerLayer.SETTINGS_MENU);
        View vitesses = vue(lecteur, PlayerLayer.SETTINGS_PLAYBACK_SUBMENU);
        assertTrue(Hote.attendre(vitesses::isShown, 5_000));

        // Le retour ramène au premier niveau du menu ; la fermeture ferme le menu.
        menu.L.performClick();
        assertTrue(Hote.attendre(() -> !vitesses.isShown(), 5_000));
        assertTrue(menu.isShown());
        menu.K.performClick();
        assertTrue(Hote.attendre(() -> !menu.isShown(), 5_000));
    }

    @Test
    public void lesCommandesSeMontrentSeCachentEtSeDetachent() {
        ActiviteLecteurVideo lecteur = ouvrir("file:///sdcard/atelier.mp4");
        ControlbarView barre = (ControlbarView) vue(lecteur, PlayerLayer.CONTROLBAR);
        assertTrue(Hote.attendre(() -> vue(lecteur, PlayerLayer.ERROR).isShown() && barre.isShown(), 10_000));
        PlayerViewModel2 commandes = barre.M;

        // Montrer montre, cacher cache.
        commandes.show();
        assertEquals(Boolean.TRUE, commandes.visibleLive.d());
        commandes.hide();
        assertEquals(Boolean.FALSE, commandes.visibleLive.d());

        // Attachées, les commandes suivent le chargement ; détachées, plus.
        commandes.uiContext.anyVisibleLive.k(true);
        assertEquals(Boolean.TRUE, commandes.isLoading.d());
        commandes.detach();
        commandes.uiContext.anyVisibleLive.k(false);
        assertEquals(Boolean.TRUE, commandes.isLoading.d());
    }

    /** La liste des cartes de la section qui porte ce nom. */
    private static RecyclerView cartesDeLaSection(View vue, String nom) {
        if (vue instanceof RecyclerView && ((RecyclerView) vue).getAdapter() instanceof SectionCardsAdapter
                && ((SectionCardsAdapter) ((RecyclerView) vue).getAdapter()).section.nom.equals(nom)) {
            return (RecyclerView) vue;
        }
        for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++) {
            RecyclerView trouvee = cartesDeLaSection(((ViewGroup) vue).getChildAt(i), nom);
            if (trouvee != null) {
                return trouvee;
            }
        }
        return null;
    }

    /** L'étiquette de vidéo de la carte qui montre ce titre, une fois la carte dans la liste. */
    private static View etiquetteDeLaCarte(RecyclerView cartes, String titre) {
        for (int i = 0; i < cartes.getChildCount(); i++) {
            TextView titreCarte = cartes.getChildAt(i).findViewById(R.id.titreCarte);
            if (titreCarte != null && titre.contentEquals(titreCarte.getText())) {
                return cartes.getChildAt(i).findViewById(R.id.etiquetteImageCarte);
            }
        }
        return null;
    }

    @Test
    public void sansCleDeLicenceLeLecteurRefuseEtRienNeJoue() {
        service.pointer();
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
        Hote.lancer();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000));
        ActivitePrincipale principale = (ActivitePrincipale) Hote.courante;

        // Au bas de la section Culture, la carte d'un article dont la vidéo est du lecteur jwplayer :
        // son étiquette ouvre le lecteur de l'application sur le manifeste de content.jwplatform.com.
        principale.sectionsPager.goToPage(2, true);
        Hote.attendre(() -> false, 200);
        RecyclerView cartes = cartesDeLaSection(principale.getWindow().getDecorView(), "Culture");
        cartes.scrollBy(0, 100_000);
        String titre = "Vidéo : une chorale d'enfants chante pour Noël";
        assertTrue(Hote.attendre(() -> etiquetteDeLaCarte(cartes, titre) != null, 5_000));
        etiquetteDeLaCarte(cartes, titre).performClick();
        assertTrue(Hote.attendre(() -> Hote.courante instanceof ActiviteLecteurVideo, 10_000));
        ActiviteLecteurVideo lecteur = (ActiviteLecteurVideo) Hote.courante;
        assertEquals("https://content.jwplatform.com/manifests/Xb7kQp2L.m3u8", lecteur.getIntent().getStringExtra("urlVideo"));

        ErrorView erreur = (ErrorView) vue(lecteur, PlayerLayer.ERROR);
        assertTrue(Hote.attendre(erreur::isShown, 20_000));
        assertEquals("Impossible de charger le lecteur.", erreur.M.getText().toString());
        // 6 : l'état « error » du lecteur, qui n'est jamais prêt et ne joue pas.
        Hote.attendre(() -> false, 1_000);
        assertEquals(6, lecteur.jwPlayerController.playerState.state);

        lecteur.findViewById(R.id.button_close).performClick();
        assertTrue(lecteur.isFinishing());
    }
}
