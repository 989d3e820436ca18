package registry;

/**
 * Told when the player starts buffering.
 */
public interface BufferStateListener {
    /**
     * Carries no data: only the start of buffering is signalled.
     */
    void onBuffer();
}
