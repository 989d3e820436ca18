package downloads;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Gives the data source factory a completed download is played from.
 */
public interface DownloadSourceProvider {
    /**
     * The factory may be shared between calls, as the default one is.
     */
    DataSource.Factory createDataSourceFactory();
}
