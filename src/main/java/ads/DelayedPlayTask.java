/*
 * Runs the tracker's play callback at most once until delayFired is reset, setting the flag before
 * the callback runs.
 */
package ads;

// Runs the tracker's callback once, unless it has already fired.
public final class DelayedPlayTask implements Runnable {

    public final ViewabilityTracker tracker;

    public DelayedPlayTask(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        if (!tracker.delayFired) {
            tracker.delayFired = true;
            // A null callback still leaves the flag set.
            Runnable callback = this.tracker.onPlayCallback;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
