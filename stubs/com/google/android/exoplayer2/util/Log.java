// Stands in for ExoPlayer's com.google.android.exoplayer2.util.Log: writes to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
