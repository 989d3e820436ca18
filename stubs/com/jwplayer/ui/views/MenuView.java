// Stands in for the video player SDK's public view com.jwplayer.ui.views.MenuView: the settings menu and
// its submenus (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.k_2;

import app.cast.MenuObserver;
import app.cast.PlaybackSubmenuViewModel;
import app.cast.ViewObserver;
import app.cast.VisibilityObserver;
import app.player.ui.ViewBindingObserver;
import app.player.ui.ViewStateObserver;
import app.player.ui.ViewStateObserver2;
import app.player.ui.ViewStateObserver3;
import app.cast.PlayerViewModel3;
import app.cast.QualitySubmenuPresenter;
import ui.player.PlayerLayer;

public class MenuView extends FrameLayout {
    public static int i0;
    public String W;
    public String a0;
    // The menu's view model, and those of the quality and playback-rate submenus.
    public PlayerViewModel3 a;
    public QualitySubmenuPresenter b;
    public PlaybackSubmenuViewModel e;
    // The title, and its texts for the playback-rate and quality submenus.
    public TextView J;
    public String f0;
    public String g0;
    // The menu's entries, and which submenu layers are available.
    public final ArrayList h0 = new ArrayList();
    public HashMap b0;
    public final QualitySubmenuView h;
    public final CaptionsSubmenuView i;
    public final AudiotracksSubmenuView j;
    public final PlaybackRatesSubmenuView o;

    /** One entry of the menu: a submenu layer and its view. */
    public static final class a_2 {
        public final PlayerLayer layer;
        public final View view;

        public a_2(PlayerLayer layer, View view) {
            this.layer = layer;
            this.view = view;
        }
    }

    public MenuView(Context context) {
        super(context);
        J = new TextView(context);
        addView(j = new AudiotracksSubmenuView(context));
        addView(o = new PlaybackRatesSubmenuView(context));
        addView(i = new CaptionsSubmenuView(context));
        addView(h = new QualitySubmenuView(context));
    }

    /**
     * Binds the menu to its view model: its visibility, the submenu shown, the entries available,
     * the labels of the choices, its closing; and each submenu to its own presenter.
     */
    public void a(PlayerViewModel3 viewModel, k_2 owner) {
        a = viewModel;
        b = viewModel.qualityPresenter;
        e = viewModel.playbackPresenter;
        viewModel.visibleLive.e(owner, new VisibilityObserver(this, 3));
        viewModel.controlsLive.e(owner, new MenuObserver(this, 2));
        viewModel.activeLayer.e(owner, new ViewStateObserver2(this, 2));
        viewModel.controlsVisibility.e(owner, new ViewStateObserver3(this, 3));
        viewModel.selectedAudioTrack.e(owner, new ViewObserver(this, 4));
        viewModel.label.e(owner, new ViewStateObserver(this, 4));
        viewModel.dismissedLive.e(owner, new ViewBindingObserver(this, 5));
        h.a(b, owner);
        i.a(viewModel.captionsPresenter, owner);
        j.a(viewModel.audioTrackPresenter, owner);
        o.a(e, owner);
    }

    public AudiotracksSubmenuView getAudiotracksSubmenuView() {
        return j;
    }

    public PlaybackRatesSubmenuView getPlaybackRatesSubmenuView() {
        return o;
    }

    public CaptionsSubmenuView getCaptionsSubmenuView() {
        return i;
    }

    public QualitySubmenuView getQualitySubmenuView() {
        return h;
    }

    // Layout of the menu and its submenus (drawing is a device here).
    public void b(boolean animate) { }

    public void d() { }

    public void e() { }

    public void f() { }

    public void g() { }
}
