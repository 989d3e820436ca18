/*
 * Static pass-through that sets a PlaybackMetrics builder's stream source.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsStreamHelper {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }
}
