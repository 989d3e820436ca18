package com.google.android.exoplayer2;

import player.jwexo.DrmRequestHandler;

/**
 * Listener told before each licence request of an item's own file; the code picks the listener. Nothing is
 * to be done before a request here.
 */
public final class l1_2 implements DrmRequestHandler.DrmRetryListener {
    public final int code;

    public l1_2(int code) {
        this.code = code;
    }

    /**
     * Every code behaves the same here: onBeforeRequest returns at once.
     */
    @Override
    public final void onBeforeRequest() {
    }
}
