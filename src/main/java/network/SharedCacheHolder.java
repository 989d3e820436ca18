package network;

import android.content.Context;

import http.MediaSourceQueue;

/**
 * Holds the one request queue that the player's feed requests share.
 */
public final class SharedCacheHolder {
    private static MediaSourceQueue queue;

    /**
     * Synchronized, so concurrent first calls create a single queue that every later caller
     * shares.
     */
    public static synchronized MediaSourceQueue getQueue(Context context) {
        if (queue == null) {
            queue = new MediaSourceQueue();
        }
        return queue;
    }
}
