/*
 * Keeps a context and a download notification helper, and registers itself on the given
 * DownloadManager while being built.
 */
package notification;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;

/**
 * Listens to the DownloadManager for the download notifications made with the helper.
 */
public final class DownloadNotificationListener implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationHelper;

    public DownloadNotificationListener(Context context, DownloadNotificationHelper notificationHelper, DownloadManager downloadManager) {
        this.context = context;
        this.notificationHelper = notificationHelper;
        // Registration runs last, after both fields are assigned, so a callback coming at once
        // finds them set.
        downloadManager.addListener(this);
    }
}
