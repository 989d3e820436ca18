/*
 * Records the number of video frames played on a PlaybackMetrics builder, forwarding the int
 * unchanged.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesSetter {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder playbackMetrics, int i) {
        playbackMetrics.setVideoFramesPlayed(i);
    }
}
