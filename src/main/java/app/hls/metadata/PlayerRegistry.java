/*
 * Holds the latest PlayerEvents delivered through onEvent along with a set of unlock listeners.
 */
package app.hls.metadata;

import java.util.concurrent.CopyOnWriteArraySet;

import jb.BandwidthProvider;
import listeners.UnlockListener;
import ui.player.PlayerEvents;

public final class PlayerRegistry  implements PlayerEvents.PlayerEventListener {

    public PlayerEvents player;
    /**
     * Copy-on-write set: duplicates are ignored and iteration uses a snapshot, so listeners can be
     * added or removed during it.
     */
    public final CopyOnWriteArraySet<UnlockListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public final void onEvent(BandwidthProvider ee) {
        this.player = ee;
    }

}
