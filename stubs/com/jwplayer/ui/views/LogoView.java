// Stands in for the video player SDK's public view com.jwplayer.ui.views.LogoView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cast.AdBreakViewModel;

public class LogoView extends ConstraintLayout {
    public static int Q;
    public ImageView M;
    public AdBreakViewModel N;
    public LogoView(Context context) { super(context, null); }
}
