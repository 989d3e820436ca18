/*
 * Lazily builds and keeps three process-wide download objects in static fields. Each accessor is
 * synchronized on the class, so concurrent first calls create only one instance of each, and every
 * later call returns that same object.
 */
package download;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The process-wide pieces of downloading: the database, the cache in the app's "downloads" folder and the HTTP
 * source factory, each made once.
 */
public final class DownloadUtil {
    private static DatabaseProvider databaseProvider;
    private static Cache cache;
    private static DataSource.Factory httpDataSourceFactory;

    public static synchronized DatabaseProvider databaseProvider(Context context) {
        if (databaseProvider == null) {
            // The application context is used because the provider lives as long as the process.
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }

    public static synchronized Cache cache(Context context) {
        if (cache == null) {
            // The cache shares the one database provider, and the no-op evictor never removes
            // cached data to free space. Only the first caller's context picks the folder; later
            // contexts are ignored.
            cache = new SimpleCache(new File(context.getFilesDir(), "downloads"), new NoOpCacheEvictor(), databaseProvider(context));
        }
        return cache;
    }

    public static synchronized DataSource.Factory httpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            // A default HTTP factory with no custom settings, handed unchanged to every caller.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        }
        return httpDataSourceFactory;
    }
}
