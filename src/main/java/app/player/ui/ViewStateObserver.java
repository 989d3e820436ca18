/*
 * Another Observer shared by player views; the kind chosen at construction picks the target's view
 * type and how the changed value updates it. The cases cover casting menu and ads visibility, the
 * chapters list, control bar layout, container and overlay visibility, a stored menu string and
 * next-up text. Several cases combine the new value with a second value read from the view's
 * model, so the result depends on both. The target must match the kind, since it is cast on each
 * change.
 */
package app.player.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.ChaptersView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.OverlayView;
import com.jwplayer.ui.views.PlaylistFullscreenNextUpView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.ArrayList;
import java.util.List;

import ui.ChaptersAdapter;

// Observer shared by several player views; kind selects the view it updates.
public final class ViewStateObserver implements Observer {
    public final int kind;
    public final ViewGroup target;

    public ViewStateObserver(ViewGroup viewGroup , int kind) { this.kind = kind; target = viewGroup; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ViewGroup viewGroup = target;
        switch(kind) {
            case 0:
                CastingMenuView menu = (CastingMenuView) viewGroup;
                Boolean visible = (Boolean)o;
                // The menu shows only when the new value is not false (null counts as true) and
                // menu.M.controlsLive holds true (null counts as false). For example, a new value
                // of true with controls null gives 8, which hides it.
                Boolean isEmpty = (Boolean)menu.M.controlsLive.d();
                boolean isCastDeviceListCurrentNotEmpty = false;
                boolean isCastListGotTwoDevices = false;

                if (isEmpty != null) {
                    isCastDeviceListCurrentNotEmpty = isEmpty;
                }

                if (visible != null) {
                    isCastListGotTwoDevices = visible;
                } else {
                    isCastListGotTwoDevices = true;
                }

                menu.setVisibility(isCastListGotTwoDevices ? (isCastDeviceListCurrentNotEmpty ? 0 : 8) : 8);
                break;
            case 1:
                ChaptersView chapters = (ChaptersView) viewGroup;
                List newListOfChapters = (List)o;
                ChaptersAdapter adapter = chapters.Q;

                // A null list is replaced by an empty one, so the adapter never holds null and
                // simply shows no rows.
                if (newListOfChapters == null) {
                    newListOfChapters = new ArrayList();
                }

                adapter.chapters = newListOfChapters;
                adapter.notifyDataSetChanged();
                break;
            case 2:
                ControlbarView mControlBar = (ControlbarView) viewGroup;
                Boolean hasOneVisibleMenu = (Boolean)o;
                // P is always made visible. True hides Q, O, e0, a0 and b0; false shows Q and O
                // again and leaves e0, a0 and b0 untouched. The value is unboxed, so it must be
                // non-null.
                mControlBar.P.setVisibility(ControlbarView.VISIBLE);
                if (hasOneVisibleMenu) {
                    mControlBar.Q.setVisibility(ControlbarView.GONE);
                    mControlBar.O.setVisibility(ControlbarView.GONE);
                    mControlBar.e0.setVisibility(ControlbarView.GONE);
                    mControlBar.a0.setVisibility(ControlbarView.GONE);
                    mControlBar.b0.setVisibility(ControlbarView.GONE);

                } else {
                    mControlBar.Q.setVisibility(ControlbarView.VISIBLE);
                    mControlBar.O.setVisibility(ControlbarView.VISIBLE);
                }


                break;
            case 3:
                ControlsContainerView container = (ControlsContainerView) viewGroup;
                Boolean showValue = (Boolean)o;
                int ignoredContainer = ControlsContainerView.f0;
                container.getClass();
                // A null value counts as true, so W stays visible.
                boolean show = true;
                if (showValue != null) {
                    show = showValue;
                }

                container.W.setVisibility(show ? 0 : 8);
                break;
            case 4:
                ((MenuView)viewGroup).a0 = (String)o;
                break;
            case 5:
                OverlayView overlay = (OverlayView) viewGroup;
                Boolean overlayVisible = (Boolean)o;
                int ignoredOverlay = OverlayView.T;
                overlay.getClass();
                overlay.M.setVisibility(overlayVisible ? View.VISIBLE : View.GONE);
                break;
            case 6:
                ((PlaylistFullscreenNextUpView)viewGroup).setNextUpText((String)o);
                break;
            default:
                VastAdsView ads = (VastAdsView) viewGroup;
                Boolean adIsPlaying = (Boolean)o;
                boolean isPlaying = false;
                if (adIsPlaying != null) {
                    int ignoredAds = VastAdsView.I;
                    ads.getClass();
                    isPlaying = adIsPlaying;
                }

                // The ads view shows only when the new value is true (null counts as false) and
                // companionUrl holds null or true. For example, playing true with companionUrl
                // false gives GONE.
                Boolean inProgress = ads.a.companionUrl.d();
                ads.setVisibility((inProgress == null || inProgress.booleanValue()) && isPlaying ? View.VISIBLE : View.GONE);

        }
    }
}
