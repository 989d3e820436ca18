// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Util: the content type of an address by its
// extension (0 DASH, 1 smooth streaming, 2 HLS, 4 other).
package com.google.android.exoplayer2.util;

import android.net.Uri;

public final class Util {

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
}
