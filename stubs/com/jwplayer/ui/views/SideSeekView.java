// Stands in for the video player SDK's public view com.jwplayer.ui.views.SideSeekView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class SideSeekView extends FrameLayout {
    public SideSeekView(Context context) { super(context); }
}
