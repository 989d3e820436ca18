// Stand-in for Google Data Transport's dropped-event log: why events were dropped.
package metrics;

public final class DroppedEvents {
    /**
     * Holds only two of Data Transport's drop reasons.
     */
    public enum DropReason {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
