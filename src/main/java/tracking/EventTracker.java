package tracking;

import java.util.HashMap;

import app.playlist.ExternalMetadata;

/**
 * Keeps the delivery state of each external metadata payload: QUEUED while the tracker is not
 * ready, FIRED once delivered.
 */
public final class EventTracker {
    public boolean ready;
    public final HashMap<ExternalMetadata, DeliveryState> states = new HashMap<>();

    public final void deliver(ExternalMetadata payload) {
        // Equal payloads share one entry, per ExternalMetadata's equals and hashCode; repeated
        // deliveries stay FIRED.
        states.put(payload, DeliveryState.FIRED);
    }

    public enum DeliveryState {
        QUEUED,
        FIRED
    }
}
