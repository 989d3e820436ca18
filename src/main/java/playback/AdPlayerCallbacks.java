package playback;

/**
 * A player that shares the view: when another player takes the view over, this one gives it up.
 */
public interface AdPlayerCallbacks {
    /**
     * Called on the current owner when another player takes the view over.
     */
    void suspendPlayback();
}
