/*
 * Runs a self-rescheduling tick on the given handler that sends the owner's position and duration
 * to the page as a "time" event. The owner must be set before start is called, since each tick
 * reads it.
 */
package core;

import android.os.Handler;

import app.player.JsEventTrigger;

import player.bridge.ExoPlayerDriver;

/**
 * While playing, reports the driver's position to the page's player script every 100 ms.
 */
public final class ProgressTimer {
    public final Handler handler;
    public ExoPlayerDriver owner;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ((JsEventTrigger) owner.bridge.a).trigger(String.format("'%s'", "time"), String.format("'%s'", owner.providerId),
                    String.valueOf(owner.getPositionJS()), String.valueOf(owner.getDurationJS()));
            // Reposting itself keeps the loop running until the tick is removed from the handler's
            // queue.
            handler.postDelayed(this, 100L);
        }
    };

    public ProgressTimer(Handler handler) {
        this.handler = handler;
    }

    public final void start() {
        // Removing any pending tick first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }
}
