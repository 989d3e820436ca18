package downloads;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import download.DownloadUtil;

/**
 * Plays completed downloads through the download HTTP source factory.
 */
public final class DefaultDownloadSourceProvider implements DownloadSourceProvider {
    public final Context context;

    public DefaultDownloadSourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final DataSource.Factory createDataSourceFactory() {
        // Every call returns the same process-wide factory from DownloadUtil.
        return DownloadUtil.httpDataSourceFactory();
    }
}
