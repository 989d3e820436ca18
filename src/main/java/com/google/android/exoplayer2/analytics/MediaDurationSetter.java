/*
 * Copies a media duration in milliseconds onto a PlaybackMetrics builder without range checks.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationSetter {
    public static void setDurationMillis(PlaybackMetrics.Builder playbackMetrics, long i) {
        playbackMetrics.setMediaDurationMillis(i);
    }
}
