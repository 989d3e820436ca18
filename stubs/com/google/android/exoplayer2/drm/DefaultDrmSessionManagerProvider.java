// Stands in for ExoPlayer's com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDrmSessionManagerProvider implements DrmSessionManagerProvider {
    public DataSource.Factory drmHttpDataSourceFactory;

    public void setDrmHttpDataSourceFactory(DataSource.Factory drmHttpDataSourceFactory) {
        this.drmHttpDataSourceFactory = drmHttpDataSourceFactory;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // Always null here; ExoPlayer's provider gives a manager for every item.
        return null;
    }
}
