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
import app.player.ui.ActionClickListener;
import app.player.ui.CastingClickListener;
import app.player.ui.ControlClickHandler;
import app.player.ui.ViewBindingObserver;
import app.player.ui.ViewClickHandler2;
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
    // Its buttons: close, back to the first level, and the entries of the quality and the
    // captions-and-audio submenus.
    public final View K;
    public final View L;
    public final View N;
    public final View P;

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
        addView(K = new View(context));
        addView(L = new View(context));
        addView(N = new View(context));
        addView(P = new View(context));
        L.setVisibility(GONE);
        N.setVisibility(GONE);
        P.setVisibility(GONE);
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
        K.setOnClickListener(new ActionClickListener(this, 2));
        L.setOnClickListener(new ControlClickHandler(this, 1));
        N.setOnClickListener(new CastingClickListener(this, 1));
        P.setOnClickListener(new ViewClickHandler2(this, 1));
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

    /** Leaves the first level for a submenu: the entries hide and the back button shows. */
    public void d() {
        L.setVisibility(VISIBLE);
        N.setVisibility(GONE);
        P.setVisibility(GONE);
    }

    /** Back to the first level: the submenus hide and the entries available show again. */
    public void e() {
        b.updateVisibility(Boolean.FALSE);
        e.updateVisibility(Boolean.FALSE);
        i.c.updateVisibility(Boolean.FALSE);
        j.c.updateVisibility(Boolean.FALSE);
        L.setVisibility(GONE);
        g();
    }

    /** Opens the captions and audio tracks submenus, shown together. */
    public void f() {
        d();
        i.c.updateVisibility(Boolean.TRUE);
        j.c.updateVisibility(Boolean.TRUE);
    }

    /** Shows, on the first level, the entries of the submenus available (b0). */
    public void g() {
        if (b0 == null || L.getVisibility() == VISIBLE) {
            return;
        }
        N.setVisibility(Boolean.TRUE.equals(b0.get(PlayerLayer.SETTINGS_QUALITY_SUBMENU)) ? VISIBLE : GONE);
        boolean captionsOrAudio = Boolean.TRUE.equals(b0.get(PlayerLayer.SETTINGS_CAPTIONS_SUBMENU))
                || Boolean.TRUE.equals(b0.get(PlayerLayer.SETTINGS_AUDIOTRACKS_SUBMENU));
        P.setVisibility(captionsOrAudio ? VISIBLE : GONE);
    }
}
