// Stands in for ExoPlayer's com.google.android.exoplayer2.ui.AspectRatioFrameLayout: the frame keeping the video's
// aspect ratio by resize mode (0 fit, 3 fill, 4 zoom).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The aspect ratio never affects layout, unlike ExoPlayer's frame.
 */
public final class AspectRatioFrameLayout extends FrameLayout {
    public int resizeMode;
    public float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }
}
