// Stands in for ExoPlayer's com.google.android.exoplayer2.source.DefaultMediaSourceFactory.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultMediaSourceFactory {
    public final Context context;
    public DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(Context context) {
        this.context = context;
    }

    public DefaultMediaSourceFactory setDataSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        return this;
    }

    /**
     * Drops the provider, which ExoPlayer's factory passes on to the sources it creates.
     */
    public DefaultMediaSourceFactory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        return this;
    }
}
