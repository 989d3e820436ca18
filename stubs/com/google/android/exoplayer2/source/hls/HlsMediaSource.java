// Stands in for ExoPlayer's com.google.android.exoplayer2.source.hls.HlsMediaSource: carries its item.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource {

    public static final class Factory {
        public final DataSource.Factory dataSourceFactory;
        public boolean allowChunklessPreparation;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        /**
         * The source only hands back its item; the data source factory and chunkless flag play no
         * part.
         */
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return () -> mediaItem;
        }
    }
}
