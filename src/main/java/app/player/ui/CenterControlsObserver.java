/*
 * Applies a LiveData value to a player view, where kind, fixed at construction, picks both the
 * view's concrete type and how the value is read. Kind 0 sets the visibility of the center
 * controls from a shown flag combined with the view model's visibleLive value. Kind 1 puts a
 * message on an error view, and kind 2 rechecks the matching button in the playback rate submenu.
 * Any other kind rounds a Double down to an int and passes it to setProgress on the VastAdsView's
 * j field.
 */
package app.player.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ErrorView;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.Map;

public final class CenterControlsObserver implements Observer {

    public final int kind;
    public final ViewGroup view;

    public CenterControlsObserver(ViewGroup view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                CenterControlsView centerControls = (CenterControlsView) this.view;
                Boolean shown = (Boolean) value;
                Boolean layerVisible = centerControls.M.visibleLive.d();
                boolean visible = false;
                // The two nulls get different defaults: a missing visibleLive value counts as
                // hidden, while a missing shown value counts as shown.
                boolean isLayerVisible = layerVisible != null ? layerVisible.booleanValue() : false;
                boolean isShown = shown != null ? shown.booleanValue() : true;
                centerControls.r(isShown, isLayerVisible);
                // The view is VISIBLE (0) only when both flags are true. For example, shown true
                // with visibleLive false still ends as GONE (8).
                if (isShown) {
                    if (isLayerVisible) {
                        visible = true;
                    }
                    centerControls.setVisibility(visible ? 0 : 8);
                    return;
                } else {
                    centerControls.setVisibility(8);
                    return;
                }
            case 1:
                ErrorView errorView = (ErrorView)this.view;
                String message = (String)value;
                errorView.M.setText(message);
                return;
            default:
                VastAdsView vastAdsView = (VastAdsView)this.view;
                Double progress = (Double)value;
                vastAdsView.j.setProgress(progress.intValue());
                return;
            case 2:
                PlaybackRatesSubmenuView submenu = (PlaybackRatesSubmenuView)this.view;
                String rate = (String)value;
                // The listener is detached while the check changes, so this programmatic update
                // does not reach it. It is then reattached from submenu.f.
                submenu.setOnCheckedChangeListener(null);
                Map rates = submenu.itemToId;
                Integer id = (Integer)rates.get(rate);
                // A null rate, or a rate with no id in itemToId, leaves no radio button checked.
                if (rate != null && id != null) {
                    submenu.check(id);
                } else {
                    submenu.clearCheck();
                }

                submenu.setOnCheckedChangeListener(submenu.f);
                return;
        }
    }
}
