/*
 * One click listener serves several views, and the kind fixed at construction chooses the target
 * type and the action. Kinds 0 and 2 flip fullscreen through a view model or an ad presenter, and
 * kind 1 hands the click to the controls container's q. Any other kind resets a search screen. The
 * target must match the kind, since it is cast on each click.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.activites.ActiviteRecherche;

// Click listener shared by several views; kind selects the target and its action.
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ViewClickHandler(KeyEvent.Callback viewGroup, int kind) { this.kind = kind; this.target = viewGroup; }

    @Override public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;

        switch(kind) {
            case 0:
                app.cast.PlayerViewModel2 viewModel = ((ControlbarView) target).M;
                // The new fullscreen value is the negation of the Boolean held by isInteracting,
                // so false gives true. scheduleHide is called after the change.
                boolean isInteracting = !viewModel.isInteracting.d().booleanValue();
                viewModel.player.setFullscreen(isInteracting);
                viewModel.eventHost.scheduleHide();
                break;
            case 1:
                ControlsContainerView vg = (ControlsContainerView) target;
                int ignoredContainer = ControlsContainerView.f0;
                vg.q();
                break;
            case 2:
                VastAdsView adsView = (VastAdsView) target;
                app.cast.AdPresenter adViewModel = adsView.a;
                // The toggle starts from adsView.p, which ViewBindingObserver's ads case keeps
                // equal to the activated state. The pauseAd(false) script is then handed to the ad
                // container's bridge.
                boolean toggledState = !adsView.p;
                adViewModel.appConfig.setFullscreen(toggledState);
                ((android.support.v4.media.a_2) adViewModel.adContainer.bridge).g("playerInstance.pauseAd(false);", true, true);
                break;
            default:
                ActiviteRecherche view2 = (ActiviteRecherche) target;
                // Clearing the results and the input returns the search screen to its empty state
                // and gives the focus back to the field.
                view2.results.clear();
                view2.searchField.getText().clear();
                view2.resultsList.setVisibility(View.GONE);
                view2.noResultsMessage.setVisibility(View.GONE);
                view2.emptyMessage.setVisibility(View.VISIBLE);
                view2.focusSearchField(0);
        }
    }
}
