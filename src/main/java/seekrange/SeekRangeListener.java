package seekrange;

import events.Listener;

/**
 * Callback receiving the seek range of the current item.
 */
public interface SeekRangeListener extends Listener {
    /**
     * Receives the payload with its range exactly as it was stored.
     */
    void onSeekRange(SeekRangeData seekRangeData);
}
