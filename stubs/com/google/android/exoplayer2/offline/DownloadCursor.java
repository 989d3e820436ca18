// Stands in for ExoPlayer's com.google.android.exoplayer2.offline.DownloadCursor: steps through stored downloads.
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    boolean moveToNext();

    Download getDownload();

    @Override
    void close();
}
