/*
 * Reports ad progress on a timer that ticks every 250 ms over a Long.MAX_VALUE span, so it keeps
 * ticking until cancel() is called. Each tick passes position and duration to the reporter.
 */
package timer;

import ads.ima.ImaAdReporter;

import android.os.CountDownTimer;

import player.jwexo.ExoMediaSource;
import player.jwexo.MediaSourceHandle;

/**
 * While an ad plays, reports its position and duration every 250 ms; it runs until cancelled.
 */
public final class PositionTimer extends CountDownTimer {
    public final MediaSourceHandle player;
    public final ImaAdReporter reporter;

    public PositionTimer(MediaSourceHandle player, ImaAdReporter reporter) {
        super(Long.MAX_VALUE, 250);
        this.player = player;
        this.reporter = reporter;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The handle must be an ExoMediaSource, or this cast throws.
        ExoMediaSource source = (ExoMediaSource) player;
        reporter.onTime(source.getPosition(), source.getDuration());
    }

    @Override
    public final void onFinish() {
    }
}
