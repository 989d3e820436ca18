// Stands in for ExoPlayer's com.google.android.exoplayer2.source.SingleSampleMediaSource (a sideloaded text track).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SingleSampleMediaSource {

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;
        public String trackId;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public MediaSource createMediaSource(MediaItem.SubtitleConfiguration subtitleConfiguration, long durationUs) {
            // The item is null and the configuration and duration are ignored, unlike ExoPlayer's
            // source.
            return () -> null;
        }
    }
}
