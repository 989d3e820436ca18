/*
 * Handles three unrelated clicks, chosen by `kind`. Kind 0 opens account deletion from settings
 * and tracks it, and kind 1 opens the photo gallery for an article from a fragment. Any other
 * value shows a zone's info dialog. The types of `target` and `payload` depend on `kind`, so the
 * constructor's arguments must match it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvent;
import app.ui.cards.ZoneViewHolder;
import com.quatera.appmobile.activites.ActiviteGaleriePhotos;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.activites.ActiviteSupprimerCompte;
import com.quatera.appmobile.modele.emplacements.articles.Article;
import com.quatera.appmobile.modele.emplacements.zone.Zone;

/**
 * Gestionnaire du bouton de suppression du compte, de l'ouverture de la
 * galerie de photos d'un article et de l'affichage des informations d'une zone.
 */
public final class SupprimerCompteClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public final Object payload;

    public SupprimerCompteClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.target = first;
        this.payload = second;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ActiviteReglages reglages = (ActiviteReglages) target;
                AnalyticsEvent evenement = (AnalyticsEvent) payload;
                // The deletion screen is started first; the event action is then overwritten and
                // the event sent.
                reglages.startActivity(new Intent(reglages, ActiviteSupprimerCompte.class));
                evenement.action = "supprimez votre compte";
                reglages.tracker.sendEvent(evenement);
                break;
            }
            case 1: {
                Fragment fragment = (Fragment) target;
                Article article = (Article) payload;
                // Only the article's images are passed, with no start index, unlike the settings
                // gallery handler, which sets one.
                Intent intent = new Intent(fragment.T(), ActiviteGaleriePhotos.class);
                intent.putExtra("CLE_EXTRA_LISTE_PHOTOS", article.images);
                fragment.a0(intent, null);
                break;
            }
            default: {
                ZoneViewHolder holder = (ZoneViewHolder) target;
                Zone zone = (Zone) payload;
                // The dialog content comes from the zone's infos, and the holder decides how it is
                // displayed.
                holder.showInfoDialog(zone.getInfos());
            }
        }
    }
}
