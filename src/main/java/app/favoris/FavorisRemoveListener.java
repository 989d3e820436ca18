/*
 * Removes one favourite, either an article or a caricature, through the session when its delete
 * button is clicked. Once the removal succeeds, the adapter's lists are reloaded and redrawn on
 * the main thread. The enCours flag ignores further clicks while a request is pending, and each of
 * the three callbacks clears it.
 */
package app.favoris;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.session.SessionManager2;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

public final class FavorisRemoveListener implements View.OnClickListener {

    public final FavorisStickyAdapter adapter;
    public final ControleurFavoris.EmplacementFavoris favoris;
    public final ControleurFavoris.SectionFavorite favorite;
    // True while a removal request is pending, so repeated clicks are ignored
    public boolean enCours;

    public FavorisRemoveListener(FavorisStickyAdapter adapter, ControleurFavoris.EmplacementFavoris favoris, ControleurFavoris.SectionFavorite favorite) {
        this.adapter = adapter;
        this.favoris = favoris;
        this.favorite = favorite;
        this.enCours = false;
    }

    @Override
    public void onClick(View v) {
        if (enCours) {
            return;
        }
        enCours = true;
        // Only article and caricature favourites carry an item to remove. For any other subtype
        // this stays null and the method returns before any request is made.
        Emplacement article = null;
        if (favoris instanceof ControleurFavoris.ArticleFavoris) {
            article = ((ControleurFavoris.ArticleFavoris) favoris).article;
        } else if (favoris instanceof ControleurFavoris.CaricatureFavorite) {
            article = ((ControleurFavoris.CaricatureFavorite) favoris).caricature;
        }
        if (article == null) {
            return;
        }

        SessionManager2.instance.removeFavorite(article, new QuateRaLegacyAPI.FonctionRappelAPI() {
            @Override
            public void succes(Object objet) {
                enCours = false;
                // Reload and notify are posted to the main looper because they change adapter data
                // and views; posting keeps them on the main thread whichever thread delivers the
                // callback.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> {
                    adapter.loadFavoris();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void erreurFonctionnelle(int codeHttp, String messageErreur) {
                enCours = false;
            }

            @Override
            public void erreurTechnique() {
                enCours = false;
            }
        });
    }
}
