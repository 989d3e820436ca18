/*
 * Sets the DRM type on a PlaybackMetrics builder, passing the int through unchecked.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class DrmTypeSetter {
    public static void setDrmType(PlaybackMetrics.Builder playbackMetrics, int i) {
        playbackMetrics.setDrmType(i);
    }
}
