/*
 * Nests a listener interface that receives BandwidthProvider events.
 */
package ui.player;

import jb.BandwidthProvider;

public interface PlayerEvents {
    public interface PlayerEventListener {
        void onEvent(BandwidthProvider event);
    }
}
