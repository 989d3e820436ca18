/*
 * Applies each emitted LiveData value to one bound view chosen by viewType: 0 sets a
 * PlayerViewModel2's isLoading, 1 writes a formatted number into an ErrorView, 2 and 3 toggle a
 * NextUpView or PlaylistView, and any other number sets a VastAdsView's text. The view passed in
 * must be of the type its number expects, or the cast in onChanged throws ClassCastException.
 */
package app.cast;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ErrorView;
import com.jwplayer.ui.views.NextUpView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.VastAdsView;

public final class ViewUpdateObserver implements Observer {
    public final int viewType;

    public final Object view;

    public ViewUpdateObserver(Object view, int viewType) {
        this.viewType = viewType;
        this.view = view;
    }

    @Override
    public final void onChanged(Object a) {
        boolean defaultVisible = true;
        boolean active;
        switch(this.viewType) {
            case 0:
                PlayerViewModel2 viewModel = (PlayerViewModel2)this.view;
                Boolean loading = (Boolean)a;
                viewModel.isLoading.k(loading);
                break;
            case 1:
                ErrorView errorView = (ErrorView)this.view;
                Integer i = (Integer)a;
                // The Integer is formatted into errorView.O and the same string becomes both text
                // and content description.
                errorView.N.setText(String.format(errorView.O, i));
                errorView.N.setContentDescription(String.format(errorView.O, i));
                break;
            case 2:
                NextUpView nextUpView = (NextUpView)this.view;
                Boolean isVisible = (Boolean) a;
                active = false;
                Boolean activeStateBoolean = nextUpView.f.controlsLive.d();
                if(activeStateBoolean != null) {
                    active = activeStateBoolean.booleanValue();
                }
                // A null value counts as visible and a null controlsLive as inactive, so the view
                // shows only when both are true: value null with controls true gives VISIBLE,
                // anything with controls null gives GONE.
                if(isVisible != null ? isVisible.booleanValue() : defaultVisible) {
                    nextUpView.setVisibility(active?0:8);
                } else {
                    nextUpView.setVisibility(8);
                }
                break;
            case 3:
                PlaylistView playlistView = (PlaylistView)this.view;
                Boolean playlistVisible = (Boolean)a;
                active = false;
                Boolean playlistActive = playlistView.M.controlsLive.d();
                if(playlistActive != null) {
                    active = playlistActive.booleanValue();
                }
                // Same rule as case 2, read from playlistView.M's controlsLive.
                if(playlistVisible != null ? playlistVisible.booleanValue() : defaultVisible) {
                    playlistView.setVisibility(active?0:8);
                } else {
                    playlistView.setVisibility(8);
                }
                break;
            default:
                VastAdsView vastAdsView = (VastAdsView)this.view;
                String text = (String)a;
                vastAdsView.h.setText(text);
        }

    }
}
