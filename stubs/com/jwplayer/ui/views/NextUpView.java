// Stands in for the video player SDK's public view com.jwplayer.ui.views.NextUpView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.NextUpViewModel;
import app.cast.ViewUpdateObserver;

import androidx.lifecycle.k_2;

import android.content.Context;
import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

public class NextUpView extends FrameLayout {
    public static int j;
    public View b;
    public TextView c;
    public TextView d;
    public Object e;
    public NextUpViewModel f;
    public String h;
    public String i;

    public NextUpView(Context context) {
        super(context);
        c = new TextView(context);
    }

    /** Binds the card to its view model: its visibility. */
    public void a(NextUpViewModel viewModel, k_2 owner) {
        f = viewModel;
        viewModel.visibleLive.e(owner, new ViewUpdateObserver(this, 2));
    }
}
