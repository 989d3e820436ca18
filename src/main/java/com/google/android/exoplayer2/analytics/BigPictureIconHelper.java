/*
 * Static helper that hands an Icon to a notification's BigPictureStyle as its big picture.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureIconHelper {
    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }
}
