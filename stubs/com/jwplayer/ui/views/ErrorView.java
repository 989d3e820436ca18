// Stands in for the video player SDK's public view com.jwplayer.ui.views.ErrorView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.cast.PlayerStateViewModel;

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
    }
}
