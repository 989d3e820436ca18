package metrics;

import player.bridge.ExoPlayerDriver;

/**
 * Keeps the start-up log of one player: time to first frame, once, and the ad information of each load
 * (no ad information is kept here).
 */
public final class AdTracker implements ExoPlayerDriver.AdTrackerListener {
    /**
     * The log is made with the tracker, so its timings count from the tracker's creation.
     */
    public final RequestLog log = new RequestLog();
    public boolean ttffRecorded;

    public final void saveAdInfo() {
    }
}
