/*
 * Applies LiveData updates to several player views; the action code picks both the view type the
 * target is cast to and how the value is used. Code 0 turns a cast ConnectionState into the center
 * controls' cast status, 1 drives the control bar's cast button, 2 the logo, 3 the next-up view, 4
 * the playlist, 5 the side-seek views, and every other code the ads view. For the logo, next-up
 * and playlist, the new Boolean is combined with the current value of another LiveData, so the
 * view is shown only when both allow it.
 */
package app.player.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.source.hls.a_2;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.CenterControlsView$a;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.LogoView;
import com.jwplayer.ui.views.NextUpView;
import com.jwplayer.ui.views.PlaylistView;
import com.jwplayer.ui.views.SideSeekView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.R;

import playlist.PlaylistAdapter;
import connection.ConnectionState;

public final class LifecycleViewObserver implements Observer {
    public final ViewGroup target;
    public final int action;

    public LifecycleViewObserver(ViewGroup viewGroup, int action) {
        this.action = action;
        this.target = viewGroup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                CenterControlsView centerControlsView = (CenterControlsView) this.target;
                ConnectionState connectionState = (ConnectionState) obj;
                int controlsConstant = CenterControlsView.r0;
                centerControlsView.getClass();
                // The switch map turns the state's ordinal into a case label. States with no label
                // fall to default, and every state, handled or not, is stored in p0 afterwards.
                switch (CenterControlsView$a.$SwitchMap$wc$a_2[connectionState.ordinal()]) {
                    case 1:
                        // For this state, n0 is inserted into the l0 format string.
                        Object[] connectingArgs = {centerControlsView.n0};
                        centerControlsView.q(R.drawable.ic_jw_cast_on, 0, String.format(centerControlsView.l0, connectingArgs), R.color.jw_labels_primary, null, R.drawable.bg_jw_cast_connecting, 0);
                        break;
                    case 2:
                        Object[] connectedArgs = {centerControlsView.n0};
                        centerControlsView.q(R.drawable.ic_jw_cast_on, 8, String.format(centerControlsView.k0, connectedArgs), R.color.jw_surface_secondary, new CenterClickListener(centerControlsView, 1), R.drawable.bg_jw_cast_ready, 0);
                        break;
                    case 3:
                        ConnectionState previousState = centerControlsView.p0;
                        // Only a change away from CONNECTING or CONNECTED redraws the view; any
                        // other previous state leaves it unchanged.
                        if (previousState != ConnectionState.CONNECTING && previousState != ConnectionState.CONNECTED) {
                            break;
                        }
                        Object[] disconnectedArgs = {centerControlsView.n0};
                        centerControlsView.q(R.drawable.ic_jw_cast_off, 8, String.format(centerControlsView.m0, disconnectedArgs), R.color.jw_surface_secondary, null, R.drawable.bg_jw_cast_ready, 0);
                        a_2 switchRunnable = centerControlsView.q0;
                        // Removing q0 before posting it keeps at most one pending copy, so
                        // repeated updates restart the 2000 ms delay instead of stacking runs.
                        centerControlsView.removeCallbacks(switchRunnable);
                        centerControlsView.postDelayed(switchRunnable, 2000L);
                        break;
                    case 4:
                        // This is skipped when the previous state was already ERROR, so a repeated
                        // update does not redraw.
                        if (centerControlsView.p0 != ConnectionState.ERROR) {
                            centerControlsView.q(R.drawable.ic_jw_cast_off, 8, "", R.color.jw_labels_primary, null, R.drawable.bg_jw_cast_connecting, 8);
                        }
                        break;
                    default:
                        break;
                }
                // p0 is written last, so every case above compares against the state from before
                // this update.
                centerControlsView.p0 = connectionState;
                return;
            case 1:
                ControlbarView controlbarView = (ControlbarView) this.target;
                Boolean bool = (Boolean) obj;
                // The cast button shows only when castButtonEnabled is set and the value is true;
                // a null value counts as false.
                int visibility = controlbarView.M.castButtonEnabled && (bool != null ? bool.booleanValue() : false) ? 0 : 8;
                controlbarView.j0.setVisibility(visibility);
                return;
            case 2:
                LogoView logoView = (LogoView) this.target;
                Boolean uiVisible = (Boolean) obj;
                Boolean logoVisible = logoView.N.visibleLive.d();
                boolean showLogo = logoVisible != null ? logoVisible.booleanValue() : false;
                // A null update counts as visible, and the logo then follows visibleLive's current
                // value, where null means hidden. A false update always hides the logo.
                if (uiVisible != null ? uiVisible.booleanValue() : true) {
                    logoView.setVisibility(showLogo ? 0 : 8);
                } else {
                    logoView.setVisibility(8);
                }
                return;
            case 3:
                NextUpView nextUpView = (NextUpView) this.target;
                Boolean nextUpValue = (Boolean) obj;
                boolean nextUpVisible;
                if (nextUpValue != null) {
                    int nextUpConstant = NextUpView.j;
                    nextUpView.getClass();
                    nextUpVisible = nextUpValue;
                } else {
                    nextUpVisible = false;
                }
                Boolean nextUpLayerVisible = nextUpView.f.controlsLive.d();
                // The view is shown only when the value is true and controlsLive is not false. A
                // null controlsLive counts as true, so true with null gives VISIBLE.
                nextUpView.setVisibility((nextUpLayerVisible != null ? nextUpLayerVisible.booleanValue() : true) && nextUpVisible ? 0 : 8);
                return;
            case 4:
                PlaylistView playlistView = (PlaylistView) this.target;
                Boolean playlistValue = (Boolean) obj;
                boolean playlistVisible;
                if (playlistValue != null) {
                    int playlistConstant = PlaylistView.i0;
                    playlistView.getClass();
                    playlistVisible = playlistValue;
                } else {
                    playlistVisible = false;
                }
                Boolean playlistLayerValue = playlistView.M.controlsLive.d();
                boolean playlistLayerVisible;
                if (playlistLayerValue != null) {
                    playlistLayerVisible = playlistLayerValue;
                } else {
                    playlistLayerVisible = true;
                }
                playlistView.setVisibility(!playlistLayerVisible || !playlistVisible ? 8 : 0);
                boolean shown = playlistLayerVisible && playlistVisible;
                playlistView.setVisibility(shown ? 0 : 8);
                // When the playlist becomes visible and the adapter's refreshOnShow is set, the
                // rows are rebound and then the list scrolls to the adapter's current position,
                // which is looked up after the rebind.
                if (shown) {
                    PlaylistAdapter playlistAdapter = playlistView.T;
                    if (playlistAdapter.refreshOnShow) {
                        playlistAdapter.notifyDataSetChanged();
                        int position = playlistView.T.currentPosition();
                        playlistView.P.scrollToPosition(position);
                    }
                }
                return;
            case 5:
                SideSeekView sideSeekView = (SideSeekView) this.target;
                Boolean sideSeekValue = (Boolean) obj;
                // P and Q are hidden on every update, and the value is never read.
                sideSeekView.P.setVisibility(8);
                sideSeekView.Q.setVisibility(8);
                return;
            default:
                VastAdsView vastAdsView = (VastAdsView) this.target;
                Boolean adsValue = (Boolean) obj;
                int adsConstant = VastAdsView.I;
                vastAdsView.getClass();
                // The value is unboxed directly, so the update must be non-null.
                vastAdsView.h.setVisibility(adsValue.booleanValue() ? 0 : 8);
                return;
        }
    }
}
