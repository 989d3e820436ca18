package callbacks;

import player.jwexo.DrmRequestHandler;

/**
 * Listener told before each licence request of an item's source; the code picks the listener. Nothing is
 * to be done before a request here.
 */
public final class IndexedCallback implements DrmRequestHandler.DrmRetryListener {
    public final int code;

    public IndexedCallback(int code) {
        this.code = code;
    }

    /**
     * Every code behaves the same here: onBeforeRequest returns at once.
     */
    @Override
    public final void onBeforeRequest() {
    }
}
