/*
 * Static pass-throughs that set a BigPictureStyle's collapsed-picture flag and a ContentInfo
 * builder's flags, with no checks.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Notification;
import android.view.ContentInfo;

public final class NotificationCompatHelper {
    public static void setBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean z) {
        bigPictureStyle.showBigPictureWhenCollapsed(z);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
