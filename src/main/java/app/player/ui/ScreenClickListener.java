/*
 * Handles seven click actions selected by code: triggering a gate from the center controls,
 * jumping to a chapter, closing the collaborator screen, switching from account creation to
 * sign-in, opening favourites in edit mode, opening an article's media, and finishing the settings
 * toolbar's activity. The target is typed Object and cast per branch, so each code needs the
 * matching target.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.b1_2;

import com.jwplayer.ui.views.CenterControlsView;
import com.quatera.appmobile.activites.ActiviteCollaborateur;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.BarreOutilsReglages;
import com.quatera.appmobile.modele.emplacements.articles.Article;

import ui.ChaptersAdapter;
import analytics.AnalyticsEvent;
import app.cast.FullscreenViewModel;
import app.player.bridge.PlaybackController;
import app.toast.ToastManager;
import kotlin.jvm.internal.Intrinsics;
import app.chapters.Cue2;
import pip.PlayWhenReadyGate;

public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ScreenClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                b1_2 remoteController = ((CenterControlsView) this.target).M.fragmentManager;
                // Nothing happens when fragmentManager is null.
                if (remoteController != null) {
                    ((PlayWhenReadyGate) remoteController.a).trigger();
                    return;
                }
                return;
            case 1:
                ChaptersAdapter cueItemAdapter = (ChaptersAdapter) this.target;
                cueItemAdapter.getClass();
                // Each chapter row must carry its Cue2 as the view tag.
                Cue2 cue = (Cue2) view.getTag();
                FullscreenViewModel fullscreenViewModel = cueItemAdapter.viewModel;
                fullscreenViewModel.getClass();
                double startTime = cue.start;
                PlaybackController controller = (PlaybackController) fullscreenViewModel.mediaApi;
                // The seek comes first, then the overlay is hidden, then play starts, so playback
                // resumes at the chapter rather than the old position. For example, a cue starting
                // at 90.0 seconds seeks to 90.0.
                controller.seekTo(startTime);
                fullscreenViewModel.updateVisibility(Boolean.FALSE);
                controller.play();
                return;
            case 2:
                ActiviteCollaborateur activiteCollaborateur = (ActiviteCollaborateur) this.target;
                int valeurDefaut = ActiviteCollaborateur.valeurDefaut;
                activiteCollaborateur.finish();
                return;
            case 3:
                ActiviteCreezCompte activiteCreezCompte = (ActiviteCreezCompte) this.target;
                int valeurCompte = ActiviteCreezCompte.valeurDefaut;
                activiteCreezCompte.getClass();
                // This is the same sequence as NavClickListener code 2: start sign-in, then finish
                // so account creation leaves the back stack.
                activiteCreezCompte.startActivity(new Intent(activiteCreezCompte.getApplicationContext(), ActiviteConnectezVous.class));
                activiteCreezCompte.finish();
                return;
            case 4:
                ActivitePrincipale activitePrincipale = (ActivitePrincipale) this.target;
                ActivitePrincipale instance = ActivitePrincipale.instance;
                // This passes true to openFavorites and logs an analytics event of type 2 naming
                // the edit-list action.
                activitePrincipale.openFavorites(true);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 2;
                analyticsEvent.section = "menu favoris";
                analyticsEvent.action = "modifier liste favoris";
                activitePrincipale.tracker.sendEvent(analyticsEvent);
                return;
            case 5:
                Article article = (Article) this.target;
                // Throws NullPointerException if the captured article is null.
                Intrinsics.checkNotNullParameter(article, "$article");
                ToastManager.openArticleMedia(article);
                return;
            default:
                BarreOutilsReglages barreOutilsReglages = (BarreOutilsReglages) this.target;
                int defaultValue = BarreOutilsReglages.DEFAULT_VALUE;
                ((Activity) barreOutilsReglages.getContext()).finish();
                return;
        }
    }
}
