// Stands in for the video player SDK's public view com.jwplayer.ui.views.ControlbarView (drawing is a device here).
package com.jwplayer.ui.views;

import app.cast.PlayerViewModel2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ControlbarView extends FrameLayout {
    public PlayerViewModel2 M;
    public View O;
    public View P;
    public CueMarkerSeekbar Q;
    public View a0;
    public View b0;
    public View e0;
    public ControlbarView(Context context) { super(context); }
}
