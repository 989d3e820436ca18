// Stands in for ExoPlayer's com.google.android.exoplayer2.PlaybackException.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
