/*
 * Observer that applies one incoming value to one of seven player views, picked by the kind fixed
 * at construction and cast from the stored ViewGroup. Most branches turn a Boolean into a
 * visibility. Three of them also read controlsLive from the view's model, so the view shows only
 * when both agree. The menu branch rebuilds its submenu list from a HashMap, the quality branch
 * fills or clears its items, and the last branch sets ad text.
 */
package app.player.ui;

import android.view.ViewGroup;

import androidx.lifecycle.r_2;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ErrorView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;
import com.jwplayer.ui.views.QualitySubmenuView;
import com.jwplayer.ui.views.VastAdsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.player.PlayerLayer;
import media.track.AudioTrack;

public final class ViewStateObserver3 implements r_2 {
    public final int kind;
    public final ViewGroup target;

    public ViewStateObserver3(ViewGroup vue, int i) {
        this.kind = i;
        this.target = vue;
    }

    @Override
    public final void a(Object obj) {
        ViewGroup target = this.target;
        int kind = this.kind;

        switch (kind) {
            case 0:
                CenterControlsView centerControlsView = (CenterControlsView) this.target;
                Boolean qrData = (Boolean) obj;
                int q0 = CenterControlsView.r0;
                centerControlsView.getClass();
                int i = 0;
                // True gives O visibility 0, and false gives it 8.
                if (!qrData) {
                    i = 8;
                }
                centerControlsView.O.setVisibility(i);
            break;

            case 1:
                ControlbarView controlbarView = (ControlbarView) this.target;
                Boolean isCastingState = (Boolean) obj;
                Boolean bool = (Boolean) controlbarView.M.controlsLive.d();
                boolean bool2 = false;
                if (bool != null) {
                     bool2 = (boolean) bool;
                }

                // A null incoming value counts as true and a null controlsLive as false. The bar
                // gets visibility 0 only when the value is not false and controlsLive is true.
                // E.g. value null with controlsLive true gives 0, while value false gives 8
                // whatever controlsLive holds.
                if (isCastingState != null ? isCastingState.booleanValue() : true) {
                    i = 0;
                    if (!bool2) {
                        i = 8;
                    }
                    controlbarView.setVisibility(i);
                } else {
                    controlbarView.setVisibility(8);
                    return;
                }
            break;

            case 2:
                ErrorView errorView = (ErrorView) target;
                Boolean isErrorState = (Boolean) obj;
                Boolean bool3 = (Boolean) errorView.P.controlsLive.d();
                boolean bool4 = false;
                if (bool3 != null) {
                     bool4 = (boolean) bool3;
                }

                // Same rule as the control bar, with controlsLive read through P.
                if (isErrorState != null ? isErrorState.booleanValue() : true) {
                    i = 0;
                    if (!bool4) {
                        i = 8;
                    }
                    errorView.setVisibility(i);
                } else {
                    errorView.setVisibility(8);
                    return;
                }
            break;

            case 3:
                MenuView menuView = (MenuView) this.target;
                HashMap updateMenuItemsCallnack = (HashMap) obj;
                ArrayList arayList = menuView.h0;
                // The list is cleared first, so repeated updates do not append duplicate entries.
                arayList.clear();

                MenuView.a_2 qualitySubmenuData = new MenuView.a_2(PlayerLayer.SETTINGS_QUALITY_SUBMENU, menuView.h);
                MenuView.a_2 captionsSubmenuData = new MenuView.a_2(PlayerLayer.SETTINGS_CAPTIONS_SUBMENU, menuView.i);
                MenuView.a_2 audioSubmenuData = new MenuView.a_2(PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU, menuView.j);
                MenuView.a_2 playbackSubmenuData = new MenuView.a_2(PlayerLayer.SETTINGS_PLAYBACK_SUBMENU, menuView.o);
                // The add calls, not the construction order, fix the list order: quality,
                // captions, playback, then audio.
                arayList.add(qualitySubmenuData);
                arayList.add(captionsSubmenuData);
                arayList.add(playbackSubmenuData);
                arayList.add(audioSubmenuData);
                // The map is stored in b0 before g() is called, so g runs after both the list and
                // b0 are updated.
                menuView.b0 = updateMenuItemsCallnack;
                menuView.g();
            break;

            case 4:
                PlaybackRatesSubmenuView playbackRatesSubmenuView = (PlaybackRatesSubmenuView) this.target;
                Boolean isPlaybackRatesSubmenuEnabled = (Boolean) obj;
                boolean bool6 = false;
                if (isPlaybackRatesSubmenuEnabled != null) {
                    int l0 = PlaybackRatesSubmenuView.g;
                    playbackRatesSubmenuView.getClass();
                    bool6 = isPlaybackRatesSubmenuEnabled.booleanValue();
                }
                bool = (Boolean)playbackRatesSubmenuView.d.controlsLive.d();
                boolean defaultValue = true;
                // Here a null controlsLive counts as true, unlike the control bar and error view,
                // while a null incoming value counts as false. Visibility is 0 only when
                // controlsLive is not false and the value is true; e.g. controlsLive null with
                // value true gives 0.
                if (!(bool != null ? !bool.booleanValue() : !defaultValue) && bool6) {
                    i = 0;
                } else {
                    i = 8;
                }
                playbackRatesSubmenuView.setVisibility(i);
            break;

            case 5:
                QualitySubmenuView qualitySubmenuView = (QualitySubmenuView) this.target;
                List qualityTracks = (List) obj;
                // A null list clears the items. Otherwise the items are rebuilt from the list and
                // the current selectedItemLive value, and a new QualityCheckListener is installed
                // afterwards.
                if (qualityTracks == null) {
                    int f = QualitySubmenuView.f;
                    qualitySubmenuView.clearItems();
                } else {
                    qualitySubmenuView.populate((AudioTrack)qualitySubmenuView.c.selectedItemLive.d(), qualityTracks);
                    qualitySubmenuView.setOnCheckedChangeListener(new QualityCheckListener(qualitySubmenuView));
                }
            break;

            default:
                VastAdsView vastAdsView = (VastAdsView) this.target;
                String vastAdsText = (String) obj;
                vastAdsView.g.setText(vastAdsText);
        }	   
    }
}
