/*
 * Captures a StateTracker, two TrackedState values, a timestamp and a flag, and replays them as
 * one tracker.update call, with null as the final argument, each time run() is invoked, on
 * whatever thread runs it.
 */
package app.util;

public final class DeferredRunnable implements Runnable {
    public final StateTracker tracker;
    public final TrackedState firstState;
    public final TrackedState secondState;
    public final long timestamp;
    public final boolean flag;

    public DeferredRunnable(StateTracker tracker, TrackedState firstState, TrackedState secondState, long timestamp, boolean flag) {
        this.tracker = tracker;
        this.firstState = firstState;
        this.secondState = secondState;
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.tracker.update(this.firstState, this.secondState, this.timestamp, this.flag, null);
    }
}
