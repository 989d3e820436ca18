package download;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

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
        // Cleared first so that downloads the manager no longer holds do not linger.
        downloads.clear();
        for (Download download : downloadManager.getCurrentDownloads()) {
            // Keyed by request id; if an id repeats, the last download wins.
            downloads.put(download.request.id, download);
        }
    }
}
