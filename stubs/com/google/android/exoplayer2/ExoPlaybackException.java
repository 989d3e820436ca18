// Stands in for ExoPlayer's com.google.android.exoplayer2.ExoPlaybackException.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause, int errorCode) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
    }

    /**
     * No type check here; ExoPlayer's version fails a state check unless type is TYPE_SOURCE.
     */
    public Exception getSourceException() {
        return (Exception) getCause();
    }

    public Exception getRendererException() {
        return (Exception) getCause();
    }

    public RuntimeException getUnexpectedException() {
        return (RuntimeException) getCause();
    }
}
