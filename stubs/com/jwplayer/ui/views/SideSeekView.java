// Stands in for the video player SDK's public view com.jwplayer.ui.views.SideSeekView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SideSeekView extends FrameLayout {
    // The seek-back and seek-forward areas.
    public final View P;
    public final View Q;

    public SideSeekView(Context context) {
        super(context);
        P = new View(context);
        Q = new View(context);
    }
}
