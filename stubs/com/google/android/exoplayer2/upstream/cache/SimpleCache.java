// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.SimpleCache: the download cache's folder
// (nothing is written here).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class SimpleCache implements Cache {
    public final File cacheDir;

    /**
     * Evictor and database are ignored; the library locks the folder against a second instance.
     */
    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cacheDir = cacheDir;
    }
}
