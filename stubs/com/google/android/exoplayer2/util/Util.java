// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Util: the content type of an address by its
// extension (0 DASH, 1 smooth streaming, 2 HLS, 4 other).
package com.google.android.exoplayer2.util;

import android.net.Uri;

public final class Util {

    /**
     * rtsp addresses give 4 here; the library's scheme check gives 3.
     */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.matches(".*\\.isml?(/manifest)?$")) {
            return 1;
        }
        return 4;
    }

    /** Formats a time in milliseconds as [h:]mm:ss, rounded to the nearest second. */
    public static String getStringForTime(StringBuilder builder, java.util.Formatter formatter, long timeMs) {
        String prefix = timeMs < 0 ? "-" : "";
        long totalSeconds = (Math.abs(timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0 ? formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
                : formatter.format("%s%02d:%02d", prefix, minutes, seconds).toString();
    }
}
