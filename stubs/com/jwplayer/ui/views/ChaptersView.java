// Stands in for the video player SDK's public view com.jwplayer.ui.views.ChaptersView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

import ui.ChaptersAdapter;

public class ChaptersView extends FrameLayout {
    public static int S;
    public ChaptersAdapter Q;
    public ChaptersView(Context context) { super(context); }
}
