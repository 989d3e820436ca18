// Stands in for ExoPlayer's com.google.android.exoplayer2.offline.DownloadIndex: the stored downloads, read
// through a cursor.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface DownloadIndex {
    DownloadCursor getDownloads(int... states) throws IOException;
}
