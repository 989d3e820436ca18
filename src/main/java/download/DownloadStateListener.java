/*
 * Watches a DownloadManager it registers with on construction, and keeps at most one
 * DownloadCancelTimer reference. When a download enters the downloading state, a new timer is
 * created and started. Queued, stopped, failed, removing, restarting and completed states cancel
 * whichever timer the field holds. The renderer and data source factories are only stored.
 */
package download;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableList;

public final class DownloadStateListener implements DownloadManager.Listener {

    public final RenderersFactory renderersFactory;
    public final DataSource.Factory dataSourceFactory;
    public DownloadCancelTimer downloadTimer;

    static {
        ImmutableList.of(Download.STATE_DOWNLOADING, Download.STATE_STOPPED);
    }

    public DownloadStateListener(
            DefaultRenderersFactory renderersFactory,
            DataSource.Factory dataSourceFactory,
            DownloadManager downloadManager) {

        this.renderersFactory = renderersFactory;
        this.dataSourceFactory = dataSourceFactory;
        // Both fields are assigned before registering, so any callback the manager delivers finds
        // them set.
        downloadManager.addListener(this);
    }

    @Override
    public void onDownloadChanged(
            DownloadManager downloadManager, Download download, Exception finalException) {

        switch (download.state) {

            // These five states fall through to one shared cancel; the null check covers a change
            // that arrives before any download has reached the downloading state.
            case Download.STATE_QUEUED:

            case Download.STATE_STOPPED:

            case Download.STATE_FAILED:

            case Download.STATE_REMOVING:

            case Download.STATE_RESTARTING:

                if (downloadTimer != null) {
                    downloadTimer.cancel();
                }
                break;

            case Download.STATE_DOWNLOADING:
                // Each downloading notice overwrites the field, so only the newest timer stays
                // reachable from this listener.
                downloadTimer = new DownloadCancelTimer(download);
                downloadTimer.start();
                break;

            case Download.STATE_COMPLETED:
                // Completed downloads no longer need the timer.
                if (downloadTimer != null) {
                    downloadTimer.cancel();
                }
                break;

            // Any other state value leaves the timer untouched.
            default:
                break;
        }
    }
}
