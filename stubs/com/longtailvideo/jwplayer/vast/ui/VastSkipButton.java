// Stands in for the video player SDK's view com.longtailvideo.jwplayer.vast.ui.VastSkipButton: the ad's skip
// button (drawing is a device here).
package com.longtailvideo.jwplayer.vast.ui;

import android.content.Context;
import android.widget.TextView;

public class VastSkipButton extends TextView {
    public VastSkipButton(Context context) { super(context); }
}
