// Stands in for ExoPlayer's com.google.android.exoplayer2.video.VideoSize.
package com.google.android.exoplayer2.video;

public final class VideoSize {
    public final int width;
    public final int height;
    /**
     * Fixed at 1 here, whereas ExoPlayer's constructors can set it.
     */
    public final float pixelWidthHeightRatio = 1.0F;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
