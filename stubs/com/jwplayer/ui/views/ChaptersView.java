// Stands in for the video player SDK's public view com.jwplayer.ui.views.ChaptersView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ChaptersView extends FrameLayout {
    public ChaptersView(Context context) { super(context); }
}
