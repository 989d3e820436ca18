// Stands in for the video player SDK's public view com.jwplayer.ui.views.ControlbarView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.PlayerViewModel2;
import app.player.ui.ActionClickListener;
import app.player.ui.ClickHandler;
import app.player.ui.ControlbarFlagObserver;
import app.player.ui.ControlbarSecondaryObserver;
import app.player.ui.ControlbarStateObserver;
import app.player.ui.ControlbarVisibilityObserver;
import app.player.ui.ViewGroupObserver;
import app.player.ui.ControlbarProgressObserver;
import app.player.ui.ControlbarRateObserver;
import app.player.ui.ControlbarStateObserver2;
import app.player.ui.NavigationClickListener2;
import app.player.ui.ViewClickHandler;
import app.player.ui.ControlbarTextObserver;
import app.player.ui.ViewStateObserver3;

import androidx.lifecycle.k_2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

public class ControlbarView extends FrameLayout {
    public static int t0;
    public PlayerViewModel2 M;
    public View O;
    public View P;
    public CueMarkerSeekbar Q;
    public TextView R;
    public ToggleButton S;
    public View T;
    public AccessibilityDisabledTextView U;
    public TextView V;
    public View W;
    public View a0;
    public View b0;
    public View c0;
    public View d0;
    public View e0;
    public ImageView f0;
    public TextView h0;
    public TextView i0;
    public View j0;
    public boolean k0;
    public boolean l0;
    public Integer m0;
    public boolean n0;
    public boolean o0;
    public boolean p0;
    public boolean q0;
    public boolean r0;

    public ControlbarView(Context context) {
        super(context);
        Q = new CueMarkerSeekbar(context);
        R = new TextView(context);
        S = new ToggleButton(context);
        T = new View(context);
        U = new AccessibilityDisabledTextView(context);
        V = new TextView(context);
        W = new View(context);
        b0 = new View(context);
        c0 = new View(context);
        d0 = new View(context);
        e0 = new View(context);
        f0 = new ImageView(context);
        h0 = new TextView(context);
        i0 = new TextView(context);
        j0 = new View(context);
        // The elapsed and total times the bar shows.
        addView(U);
        addView(V);
    }

    /**
     * Binds the bar to its view model: its visibility, the position, the duration, the kind of
     * stream and the playback rate; and its buttons: live, captions, fullscreen and settings.
     */
    public void a(PlayerViewModel2 viewModel, k_2 owner) {
        M = viewModel;
        viewModel.visibleLive.e(owner, new ViewStateObserver3(this, 1));
        viewModel.currentTime.e(owner, new ControlbarProgressObserver(this, 0));
        viewModel.duration.e(owner, new ControlbarTextObserver(this, 0));
        viewModel.onPlaybackRateChanged.e(owner, new ControlbarStateObserver2(this, 0));
        viewModel.onAdsChanged.e(owner, new ControlbarRateObserver(this, 0));
        // Its layout flags: fullscreen (n0), captions to choose (r0), several items (o0), chapters (q0),
        // a DVR window, whose time shows behind the live edge (l0).
        viewModel.isInteracting.e(owner, new ControlbarFlagObserver(this, 1));
        viewModel.hasPlaylist.e(owner, new ControlbarVisibilityObserver(this, 1));
        viewModel.hasMultipleItems.e(owner, new ControlbarSecondaryObserver(this, 1));
        viewModel.hasChapters.e(owner, new ViewGroupObserver(this, 0));
        viewModel.isDvr.e(owner, new ControlbarStateObserver(this, 0));
        S.setOnClickListener(new ClickHandler(this, 1));
        b0.setOnClickListener(new ActionClickListener(this, 1));
        c0.setOnClickListener(new ViewClickHandler(this, 0));
        d0.setOnClickListener(new ViewClickHandler(this, 0));
        e0.setOnClickListener(new NavigationClickListener2(this, 1));
    }

    /** Lays out the bar's buttons again from its flags: the captions button shows while captions can be chosen. */
    public void r() {
        b0.setVisibility(r0 ? VISIBLE : GONE);
    }

    /** Applies a flag pushed by the view model (drawing is a device here). */
    public static void q(ControlbarView view, Boolean value) {
    }
}
