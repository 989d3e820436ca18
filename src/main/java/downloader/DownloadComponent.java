package downloader;

import download.DownloadTracker;

/**
 * The process-wide download parts the player reads: the tracker of the downloads.
 */
public final class DownloadComponent {
    /**
     * One tracker for the whole process, shared through DownloadManagerHolder.
     */
    public final DownloadTracker tracker;

    public DownloadComponent(DownloadTracker tracker) {
        this.tracker = tracker;
    }
}
