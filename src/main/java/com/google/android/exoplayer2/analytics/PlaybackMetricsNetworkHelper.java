/*
 * Static pass-through that sets a PlaybackMetrics builder's network transfer duration, in
 * milliseconds.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNetworkHelper {
    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }
}
