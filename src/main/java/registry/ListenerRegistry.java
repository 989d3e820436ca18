package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * The buffer listeners of one player.
 */
public final class ListenerRegistry {
    /**
     * A plain list without locking, which keeps duplicates and registration order.
     */
    public final List<BufferStateListener> listeners = new ArrayList<>();
}
