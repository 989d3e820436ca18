/*
 * Countdown timer that holds a download and drops that reference on its first tick.
 */
package download;

import android.os.CountDownTimer;

import com.google.android.exoplayer2.offline.Download;

public final class DownloadCancelTimer extends CountDownTimer {

    public Download download;

    public DownloadCancelTimer(Download download) {

        // A Long.MAX_VALUE duration means the countdown practically never finishes, so the 500 ms
        // tick, not onFinish, is what stops it.
        super(Long.MAX_VALUE, 500);
        this.download = download;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        Download download = this.download;

        cancel();
        this.download = null;
    }

    @Override
    public void onFinish() {

        this.download = null;
    }
}
