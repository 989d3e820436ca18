// Stands in for ExoPlayer's com.google.android.exoplayer2.ui.DownloadNotificationHelper.
package com.google.android.exoplayer2.ui;

import android.content.Context;

public final class DownloadNotificationHelper {
    /**
     * Ignores both arguments and builds no notifications, unlike ExoPlayer's helper.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
    }
}
