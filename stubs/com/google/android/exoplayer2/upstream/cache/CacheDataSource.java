// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.CacheDataSource: a read that is served
// from the download cache, with the upstream factory for what the cache lacks.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource implements DataSource {
    public final Cache cache;
    public final DataSource upstream;

    CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    public static final class Factory implements DataSource.Factory {
        public Cache cache;
        public DataSource.Factory upstreamFactory;

        public Factory setCache(Cache cache) { this.cache = cache; return this; }
        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamFactory) { this.upstreamFactory = upstreamFactory; return this; }

        @Override
        public CacheDataSource createDataSource() {
            return new CacheDataSource(cache, upstreamFactory.createDataSource());
        }
    }
}
