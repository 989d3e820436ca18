/*
 * Routes a click onto a target object whose type is fixed by kind. Kind 0 steps the player
 * playlist back one item. Kind 1 goes from ActiviteAbonnezVous to ActiviteConnectezVous, and kind
 * 2 goes from ActiviteConnectezVous to ActiviteCreezCompte. Both of these start the next activity,
 * finish the current one, and send an AnalyticsEvent through the current activity's tracker. Kind
 * 3 finishes ActiviteFavoris, and any other kind opens an Article's media through ToastManager.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;
import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActiviteFavoris;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import analytics.AnalyticsEvent;
import app.toast.ToastManager;
import playback.PlayerContextHolder;

public final class NavigationClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NavigationClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerContextHolder context_holderA = ((CenterControlsView)this.target).M.viewHost;
                int currentSlideA = ((CenterControlsView)this.target).M.playlistIndex;
                // Index 0 is the first item, so nothing happens there. From index 3, item 2 plays.
                if (currentSlideA > 0) {
                    context_holderA.playItem(currentSlideA-1);
                }

                return;
            case 1:
                /* Ouvre la page "Se connecter" à partir de la page "Abonnez-vous" */
                ActiviteAbonnezVous abonnezVous = (ActiviteAbonnezVous) this.target;
                Intent intentAbonnezVous = new Intent(abonnezVous, ActiviteConnectezVous.class);
                abonnezVous.startActivity(intentAbonnezVous);
                // The current activity is finished after the new one is started, so going back
                // does not return to it. The event is sent afterwards through the finishing
                // activity's tracker.
                abonnezVous.finish();

                AnalyticsEvent evtAbonnezVous = new AnalyticsEvent();
                // Both navigation kinds send type 3 events and differ only in their section and
                // action strings, which are sent exactly as written.
                evtAbonnezVous.type = 3;
                evtAbonnezVous.section = "abonnemement";
                evtAbonnezVous.action = "connectez-vous";
                abonnezVous.tracker.sendEvent(evtAbonnezVous);

                return;
            case 2:
                /* Ouvre la page "Créez votre compte" à partir de la page "Se connecter" */
                ActiviteConnectezVous connectezVous = (ActiviteConnectezVous) this.target;
                // Unlike kind 1, this intent is built from the application context rather than
                // from the activity itself.
                Intent intentConnectezVous = new Intent(connectezVous.getApplicationContext(), ActiviteCreezCompte.class);
                connectezVous.startActivity(intentConnectezVous);
                connectezVous.finish();

                AnalyticsEvent evtConnectezVous = new AnalyticsEvent();
                evtConnectezVous.type = 3;
                evtConnectezVous.section = "connexion";
                evtConnectezVous.action = "creer un compte";
                connectezVous.tracker.sendEvent(evtConnectezVous);

                return;
            case 3:
                ((ActiviteFavoris)this.target).finish();
                return;
            default:
                // For any kind above 3, the target must be an Article, or this cast throws
                // ClassCastException.
                final Article article = (Article) this.target;
                ToastManager.openArticleMedia(article);
                return;
        }
    }
}
