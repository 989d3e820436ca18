// Stands in for ExoPlayer's com.google.android.exoplayer2.analytics.AnalyticsListener (the device sends
// no analytics).
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
