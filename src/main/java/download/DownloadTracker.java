/*
 * Rebuilds an in-memory map from request id to Download by scanning the manager's download index;
 * callers read the downloads map after calling loadDownloads.
 */
package download;

import android.util.Log;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.io.IOException;
import java.util.HashMap;

/**
 * The downloads the DownloadManager holds, by id.
 */
public final class DownloadTracker {
    public final DownloadManager downloadManager;
    public final HashMap<String, Download> downloads = new HashMap<>();

    public DownloadTracker(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public final void loadDownloads() {
        // Clearing first drops entries no longer in the index, so the map mirrors one full scan.
        downloads.clear();
        // The try-with-resources block closes the cursor even when reading fails.
        try (DownloadCursor loadedDownloads = downloadManager.getDownloadIndex().getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                // If an id repeats, the last download read wins.
                downloads.put(download.request.id, download);
            }
        } catch (IOException e) {
            // On an I/O failure the map keeps whatever was read before the error, and the failure
            // is only logged.
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }
}
