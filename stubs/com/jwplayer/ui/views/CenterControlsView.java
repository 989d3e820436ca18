// Stands in for the video player SDK's public view com.jwplayer.ui.views.CenterControlsView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.PlayerViewModel;
import app.player.ui.CastVisibilityObserver;
import app.player.ui.CenterControlsObserver;
import app.player.ui.ViewClickHandler2;
import app.player.ui.CenterControlsObserver3;
import app.player.ui.ViewBindingObserver;

import androidx.lifecycle.k_2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.source.hls.a_2;

import connection.ConnectionState;

public class CenterControlsView extends FrameLayout {
    public static int r0;
    public PlayerViewModel M;
    public TextView O;
    public TextView P;
    public View Q;
    public View R;
    public View S;
    public View T;
    public View U;
    public View V;
    public View W;
    public View a0;
    public View b0;
    public ImageView c0;
    public ImageView d0;
    public View e0;
    public View f0;
    public View g0;
    public View h0;
    // Cast message formats (connected, connecting, disconnected), the device name and its default.
    public String k0;
    public String l0;
    public String m0;
    public String n0;
    public String o0;
    public ConnectionState p0;
    public final a_2 q0 = new a_2(this, 4);

    public CenterControlsView(Context context) {
        super(context);
        O = new TextView(context);
        P = new TextView(context);
        Q = new View(context);
        R = new View(context);
        S = new View(context);
        T = new View(context);
        U = new View(context);
        f0 = new View(context);
        g0 = new View(context);
        h0 = new View(context);
        k0 = context.getString(com.quatera.appmobile.R.string.jwplayer_cast_playing_on);
        l0 = k0;
        m0 = k0;
        o0 = context.getString(com.quatera.appmobile.R.string.jwplayer_cast_default_device_name);
        n0 = o0;
    }

    /** Binds the controls to their view model: their visibility, the title and the play button. */
    public void a(PlayerViewModel viewModel, k_2 owner) {
        M = viewModel;
        viewModel.controlsLive.e(owner, new CenterControlsObserver(this, 0));
        viewModel.visibleLive.e(owner, new CenterControlsObserver3(this, 0));
        viewModel.title.e(owner, new ViewBindingObserver(this, 1));
        viewModel.playButtonVisible.e(owner, new CastVisibilityObserver(this, 1));
        S.setOnClickListener(new ViewClickHandler2(this, 0));
    }

    /** Shows the cast message: its text and click listener; icon, colours and background are drawing. */
    public void q(int icon, int progressVisibility, String message, int textColor, View.OnClickListener listener, int background, int visibility) {
        h0.setVisibility(visibility);
        h0.setOnClickListener(listener);
        h0.setContentDescription(message);
    }

    /** Shows the center controls when they are shown and their layer is visible. */
    public void r(boolean shown, boolean layerVisible) {
        setVisibility(shown && layerVisible ? VISIBLE : GONE);
    }
}
