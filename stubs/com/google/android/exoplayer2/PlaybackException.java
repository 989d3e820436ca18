// Stands in for ExoPlayer's com.google.android.exoplayer2.PlaybackException; from a Bundle it takes the error code
// (key "0") and the message (key "2").
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PlaybackException(Bundle bundle) {
        // Drops the cause and timestamp that ExoPlayer restores from the Bundle.
        this(bundle.getString("2"), null, bundle.getInt("0", 1000));
    }
}
