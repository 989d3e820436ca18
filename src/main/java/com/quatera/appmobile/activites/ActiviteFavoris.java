/*
 * Lists the user's favourites, either all of them or one section's, under sticky headers, and
 * switches an edit mode from a button. onCreate reads the section id and the starting mode from
 * the intent, builds FavorisStickyAdapter with them and names the analytics screen after the
 * section. mettreAJourBouton restyles the button from modeEdition, and onResume reloads the
 * favourites.
 */
package com.quatera.appmobile.activites;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;

import app.favoris.FavorisStickyAdapter;

import app.ui.handlers.FavorisHiltBaseActivity;

import app.player.ui.ActionClickListener2;
import app.player.ui.NavigationClickListener;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import app.session.SessionManager2;

import analytics.AnalyticsEvent;

public class ActiviteFavoris extends FavorisHiltBaseActivity {

    public static final int defaultSection = 0;

    public boolean modeEdition;
    public FavorisStickyAdapter adapter;
    public Button boutonEditer;

    public final void mettreAJourBouton() {
        boutonEditer.setText(getString(modeEdition ? R.string.favoris_terminer : R.string.favoris_editer));

        // The matrix drops the background's own colour, keeps its alpha and adds the chosen RGB as
        // offsets. In edit mode, #64F859 gives 100, 248 and 89, so every pixel becomes that green
        // at its original opacity.
        String couleurFond = modeEdition ? "#64F859" : "#232323";
        int FR = Color.red(Color.parseColor(couleurFond));
        int FG = Color.green(Color.parseColor(couleurFond));
        int FB = Color.blue(Color.parseColor(couleurFond));
        float[] matriceCouleur = {
                0, 0, 0, 0, FR,
                0, 0, 0, 0, FG,
                0, 0, 0, 0, FB,
                0, 0, 0, 1, 0};

        // Dark text sits on the green edit-mode background, and white text on the dark grey one.
        boutonEditer.setTextColor(modeEdition ? Color.parseColor("#111111") : Color.WHITE);
        boutonEditer.getBackground().setColorFilter(new ColorMatrixColorFilter(matriceCouleur));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activite_favoris);

        // -1 means no section: the adapter receives -1 and the screen name stays "tous les
        // favoris". An id that is missing from sectionsFavorites falls back to the same name.
        long idSection = getIntent().getLongExtra("CLE_PARAMETRE_ID_SECTION", -1);
        modeEdition = getIntent().getBooleanExtra("CLE_PARAMETRE_MODE_EDITION", false);

        RecyclerView listeArticles = findViewById(R.id.listeFavoris);
        listeArticles.setLayoutManager(new StickyHeaderLayoutManager());
        // The adapter receives the starting edit mode along with the section.
        adapter = new FavorisStickyAdapter(this, idSection, modeEdition, tracker);
        listeArticles.setAdapter(adapter);

        String nomSection = "tous les favoris";
        if (idSection != -1 && SessionManager2.instance.favorites.sectionsFavorites.get(idSection) != null) {
            nomSection = SessionManager2.instance.favorites.sectionsFavorites.get(idSection).nom;
        }

        boutonEditer = findViewById(R.id.boutonEditerFavoris);
        mettreAJourBouton();
        boutonEditer.setOnClickListener(new ActionClickListener2(ActiviteFavoris.this, 3));
        findViewById(R.id.boutonRetour).setOnClickListener(new NavigationClickListener(this, 3));

        AnalyticsEvent event = new AnalyticsEvent();
        event.screenName = nomSection;
        event.type = 14;
        tracker.sendEvent(event);
    }

    @Override
    public final void onResume() {
        // The favourites are reloaded before notifying, so the list shows entries added or removed
        // while this screen was hidden.
        adapter.loadFavoris();
        adapter.notifyDataSetChanged();
        super.onResume();
    }
}
