/*
 * Static helper that forwards a dropped video frame count to a PlaybackMetrics builder, keeping
 * that platform call in its own class.
 */
package app.ui.handlers;

import android.media.metrics.PlaybackMetrics;

/**
 * Isole l'appel à {@link PlaybackMetrics.Builder#setVideoFramesDropped(int)}.
 */
public final class PlaybackMetricsCompat {

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }
}
