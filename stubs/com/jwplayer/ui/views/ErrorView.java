// Stands in for the video player SDK's public view com.jwplayer.ui.views.ErrorView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ErrorView extends FrameLayout {
    public ErrorView(Context context) { super(context); }
}
