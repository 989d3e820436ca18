// Stands in for the video player SDK's public view com.jwplayer.ui.views.LogoView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.FrameLayout;

public class LogoView extends FrameLayout {
    public static int Q;
    public ImageView M;
    public LogoView(Context context) { super(context); }
}
