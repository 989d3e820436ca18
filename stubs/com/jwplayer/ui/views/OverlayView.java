// Stands in for the video player SDK's public view com.jwplayer.ui.views.OverlayView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.TextView;
import android.widget.FrameLayout;

public class OverlayView extends FrameLayout {
    public static int T;
    public TextView M;
    public TextView N;
    public OverlayView(Context context) { super(context); }
}
