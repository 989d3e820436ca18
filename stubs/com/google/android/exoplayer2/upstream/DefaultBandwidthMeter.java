// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter: counts the bytes
// read over the network and the time spent reading them.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public class DefaultBandwidthMeter implements TransferListener {
    private long bytes;
    private long elapsedMs;
    private long startMs;

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (isNetwork) {
            startMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isNetwork) {
            bytes += bytesTransferred;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (isNetwork) {
            elapsedMs += SystemClock.elapsedRealtime() - startMs;
        }
    }

    /** Bits per second measured so far, or 0 before any transfer ended. */
    public synchronized long getBitrateEstimate() {
        // An overall average; ExoPlayer's estimate weights recent samples and starts non-zero.
        return elapsedMs == 0 ? 0 : bytes * 8000 / elapsedMs;
    }
}
