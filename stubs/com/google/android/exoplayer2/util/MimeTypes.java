// Stands in for ExoPlayer's com.google.android.exoplayer2.util.MimeTypes (constants).
package com.google.android.exoplayer2.util;

public final class MimeTypes {
    public static final String VIDEO_MP4 = "video/mp4";
    public static final String APPLICATION_M3U8 = "application/x-mpegURL";
    public static final String APPLICATION_MPD = "application/dash+xml";
    public static final String TEXT_VTT = "text/vtt";
    public static final String APPLICATION_SUBRIP = "application/x-subrip";
    public static final String APPLICATION_TTML = "application/ttml+xml";
}
