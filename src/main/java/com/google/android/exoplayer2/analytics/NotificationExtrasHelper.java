/*
 * Static pass-throughs to three platform setters: a big-picture content description, a
 * playback-metrics stream type and ContentInfo extras. Each value is handed over as given.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.view.ContentInfo;

public final class NotificationExtrasHelper {
    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
