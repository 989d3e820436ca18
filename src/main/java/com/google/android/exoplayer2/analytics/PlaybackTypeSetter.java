/*
 * Sets the playback type on a PlaybackMetrics builder, forwarding the int as given.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeSetter {
    public static void setPlaybackType(PlaybackMetrics.Builder playbackMetrics, int i) {
        playbackMetrics.setPlaybackType(i);
    }
}
