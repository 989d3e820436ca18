// Stands in for ExoPlayer's com.google.android.exoplayer2.offline.Download (state 3: completed).
package com.google.android.exoplayer2.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;
    public static final int STATE_RESTARTING = 7;

    public final DownloadRequest request;
    public final int state;

    /**
     * ExoPlayer's constructor also takes times, content length, reasons and progress.
     */
    public Download(DownloadRequest request, int state) {
        this.request = request;
        this.state = state;
    }
}
