// Stands in for the video player SDK's public view com.jwplayer.ui.views.CaptionsSubmenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class CaptionsSubmenuView extends FrameLayout {
    public static int f;
    public CaptionsSubmenuView(Context context) { super(context); }
}
