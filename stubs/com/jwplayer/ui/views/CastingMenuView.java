// Stands in for the video player SDK's public view com.jwplayer.ui.views.CastingMenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class CastingMenuView extends FrameLayout {
    public CastingMenuView(Context context) { super(context); }
}
