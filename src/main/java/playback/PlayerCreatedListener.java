package playback;

import player.jwexo.MediaSourceHandle;

/**
 * Told when the playback manager has built a new player for an item.
 */
public interface PlayerCreatedListener {
    /**
     * Called with the new player's media source once it is built.
     */
    void onPlayerCreated(MediaSourceHandle session);
}
