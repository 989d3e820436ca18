// Stands in for the video player SDK's public view com.jwplayer.ui.views.ErrorView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.k_2;

import app.cast.PlayerStateViewModel;
import app.cast.ViewUpdateObserver;
import app.player.ui.CenterControlsObserver;
import app.player.ui.ViewStateObserver3;

public class ErrorView extends FrameLayout {
    public static int R;
    // The error's message and code, the code's format, and the view model.
    public TextView M;
    public TextView N;
    public String O = "%d";
    public PlayerStateViewModel P;

    public ErrorView(Context context) {
        super(context);
        M = new TextView(context);
        N = new TextView(context);
        addView(M);
        addView(N);
    }

    /** Binds the view to its view model: its visibility, the error's message and its code. */
    public void a(PlayerStateViewModel viewModel, k_2 owner) {
        P = viewModel;
        viewModel.visibleLive.e(owner, new ViewStateObserver3(this, 2));
        viewModel.title.e(owner, new CenterControlsObserver(this, 1));
        viewModel.index.e(owner, new ViewUpdateObserver(this, 1));
    }
}
