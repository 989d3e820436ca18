package metrics;

/**
 * One timing of the start-up log, by name: a time in ms and an offset in ms.
 */
public final class TtffMetric {
    public final String name;
    public long timeMs;
    /**
     * Left at 0 unless set, since mark() sets only timeMs.
     */
    public long offsetMs;

    public TtffMetric(String name) {
        this.name = name;
    }

    public final void setTimeMs(long timeMs) {
        this.timeMs = timeMs;
    }
}
