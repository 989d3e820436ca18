// Stands in for ExoPlayer's com.google.android.exoplayer2.offline.DownloadManager: nothing is downloaded here, so
// it holds no download.
package com.google.android.exoplayer2.offline;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DownloadManager {
    public static final Object DEFAULT_REQUIREMENTS = new Object();

    /**
     * Ignores all arguments, unlike ExoPlayer, whose manager keeps downloads in the given
     * database.
     */
    public DownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache, DataSource.Factory upstreamFactory, Executor executor) {
    }

    public final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public DownloadIndex getDownloadIndex() {
        // Cursors here are always empty, whatever states are asked for.
        return states -> new DownloadCursor() {
            @Override
            public boolean moveToNext() {
                return false;
            }

            @Override
            public Download getDownload() {
                throw new IllegalStateException("no download");
            }

            @Override
            public void close() {
            }
        };
    }

    public interface Listener {
        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }
    }
}
