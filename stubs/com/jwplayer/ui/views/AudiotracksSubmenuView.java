// Stands in for the video player SDK's public view com.jwplayer.ui.views.AudiotracksSubmenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class AudiotracksSubmenuView extends FrameLayout {
    public AudiotracksSubmenuView(Context context) { super(context); }
}
