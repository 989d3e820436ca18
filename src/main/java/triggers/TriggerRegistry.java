package triggers;

import java.util.concurrent.CopyOnWriteArraySet;

import listeners.TriggerListener;

/**
 * The listeners fired each time a new HLS cue is reached.
 */
public final class TriggerRegistry {
    /**
     * A copy-on-write set: listeners may change during iteration, and duplicates are dropped.
     */
    public final CopyOnWriteArraySet<TriggerListener> triggers = new CopyOnWriteArraySet<>();
}
