// Stands in for the video player SDK's public view com.jwplayer.ui.views.CenterControlsView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.PlayerViewModel;

import android.content.Context;
import android.widget.ImageView;
import android.view.View;
import android.widget.FrameLayout;

public class CenterControlsView extends FrameLayout {
    public PlayerViewModel M;
    public View V;
    public View W;
    public View a0;
    public View b0;
    public ImageView c0;
    public ImageView d0;
    public View e0;
    public CenterControlsView(Context context) { super(context); }
}
