package app.player;

/**
 * Source of the player's playback state, read by the presenters and the ad listener.
 */
public interface AdController {
    /**
     * Called by the presenters and the ad listener to read the current playback state.
     */
    int getState();
}
