/*
 * Applies a LiveData value to one of several player views chosen by kind. Kind 0 replaces a
 * casting menu's device list, 1 sets the center controls text from HTML, and 2 opens a settings
 * submenu in a MenuView. Kinds 3 and 4 set submenu visibility, and any other kind shows or hides a
 * label on a VastAdsView. The local i starts as GONE (8) and becomes VISIBLE (0) only when a case
 * decides to show its view.
 */
package app.player.ui;

import android.text.Html;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;
import com.jwplayer.ui.views.QualitySubmenuView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.ArrayList;
import java.util.List;

import ui.CastingAdapter;
import ui.player.PlayerLayer;

public final class ViewStateObserver2 implements Observer {

    public final int kind;
    public final ViewGroup view;

    public ViewStateObserver2(ViewGroup group, int kind) {
        this.kind = kind;
        this.view = group;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = 8;
        switch (this.kind) {
            case 0:
                CastingMenuView castingMenuView = (CastingMenuView) this.view;
                List list = (List) obj;
                // A null list becomes an empty one, so the adapter is never given null.
                // notifyDataSetChanged then makes the list redraw with the new devices.
                if (list == null) {
                    list = new ArrayList();
                }
                CastingAdapter castingAdapter = castingMenuView.P;
                castingAdapter.devices = list;
                castingAdapter.notifyDataSetChanged();
                return;
            case 1:
                CenterControlsView centerControlsView = (CenterControlsView) this.view;
                String text = (String) obj;
                // The HTML is parsed to plain text for both the label and its content description,
                // and null gives an empty string. For example, <b>Live</b> becomes Live.
                String html = text == null ? "" : Html.fromHtml(text).toString();
                centerControlsView.O.setText(html);
                centerControlsView.O.setContentDescription(text != null ? Html.fromHtml(text).toString() : "");
                return;
            case 2:
                MenuView menuView = (MenuView) this.view;
                PlayerLayer playerLayer = (PlayerLayer) obj;
                // The quality and playback submenus call d(), set J's text, and call
                // updateVisibility(TRUE) on b or e. The captions and audio track submenus only
                // call f(). Any other layer changes nothing.
                if (playerLayer == PlayerLayer.SETTINGS_QUALITY_SUBMENU) {
                    menuView.d();
                    menuView.J.setText(menuView.g0);
                    menuView.b.updateVisibility(Boolean.TRUE);
                }
                if (playerLayer == PlayerLayer.SETTINGS_CAPTIONS_SUBMENU) {
                    menuView.f();
                }
                if (playerLayer == PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU) {
                    menuView.f();
                }
                if (playerLayer == PlayerLayer.SETTINGS_PLAYBACK_SUBMENU) {
                    menuView.d();
                    menuView.J.setText(menuView.f0);
                    menuView.e.updateVisibility(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                PlaybackRatesSubmenuView playbackRatesSubmenuView = (PlaybackRatesSubmenuView) this.view;
                Boolean visible = (Boolean) obj;
                Boolean layerVisible = playbackRatesSubmenuView.d.visibleLive.d();
                // This follows the same rule as the center controls: a null visibleLive counts as
                // hidden, a null visible counts as shown, and the view shows only when both are
                // true.
                boolean isLayerVisible = layerVisible != null ? layerVisible.booleanValue() : false;
                Boolean visibleValue = visible;
                boolean z = visibleValue != null ? visibleValue.booleanValue() : true;
                if (z) {
                    if (isLayerVisible) {
                        i = 0;
                    }
                    playbackRatesSubmenuView.setVisibility(i);
                    return;
                } else {
                    playbackRatesSubmenuView.setVisibility(8);
                    return;
                }
            case 4:
                QualitySubmenuView qualitySubmenuView = (QualitySubmenuView) this.view;
                Boolean qualityVisible = (Boolean) obj;
                boolean isQualityVisible = qualityVisible != null ? qualityVisible : false;
                Boolean available = qualitySubmenuView.c.controlsLive.d();
                // The double negation reduces to available being true or null. The view therefore
                // shows (0) only when the controls count as available and the quality flag is
                // true. For example, available false gives GONE whatever the flag is.
                if (!(available != null ? !available.booleanValue() : !true) && isQualityVisible) {
                    i = 0;
                }
                qualitySubmenuView.setVisibility(i);
                return;
            default:
                VastAdsView vastAdsView = (VastAdsView) this.view;
                String label = (String) obj;
                // A null or empty label hides the i field with GONE, and any non-empty text makes
                // it VISIBLE.
                if (label != null && !label.isEmpty()) {
                    i = 0;
                }
                vastAdsView.i.setVisibility(i);
                return;
        }
    }
}
