// Stands in for the video player SDK's public view com.jwplayer.ui.views.PlaybackRatesSubmenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class PlaybackRatesSubmenuView extends FrameLayout {
    public PlaybackRatesSubmenuView(Context context) { super(context); }
}
