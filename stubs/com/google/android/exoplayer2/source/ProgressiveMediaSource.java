// Stands in for ExoPlayer's com.google.android.exoplayer2.source.ProgressiveMediaSource: carries its item.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource {

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        /**
         * Returns a source that only hands back its item, loading no media.
         */
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return () -> mediaItem;
        }
    }
}
