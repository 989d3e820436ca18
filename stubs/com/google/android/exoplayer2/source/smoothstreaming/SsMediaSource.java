// Stands in for ExoPlayer's com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource: carries its item.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource {

    public static final class Factory {
        /**
         * Ignores both factories, and sources made below only return their item.
         */
        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
        }

        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            return () -> mediaItem;
        }
    }
}
