package downloads;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import download.DownloadUtil;

/**
 * Plays completed downloads from the download cache, through the download HTTP source factory
 * only for what the cache lacks.
 */
public final class DefaultDownloadSourceProvider implements DownloadSourceProvider {
    public final Context context;

    public DefaultDownloadSourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final DataSource.Factory createDataSourceFactory() {
        return new CacheDataSource.Factory().setCache(DownloadUtil.cache(context))
                .setUpstreamDataSourceFactory(DownloadUtil.httpDataSourceFactory());
    }
}
