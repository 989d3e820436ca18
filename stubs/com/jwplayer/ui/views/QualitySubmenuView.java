// Stands in for the video player SDK's public view com.jwplayer.ui.views.QualitySubmenuView (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class QualitySubmenuView extends FrameLayout {
    public QualitySubmenuView(Context context) { super(context); }
}
