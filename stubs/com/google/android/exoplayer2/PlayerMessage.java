// Stand-in for ExoPlayer's PlayerMessage: a payload for a Target, to be delivered at a playback position.
// Delivery belongs to the player's playback thread, which the device stand-in does not run: a sent message waits.
package com.google.android.exoplayer2;

import android.os.Handler;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    public final Target target;

    public PlayerMessage(Target target) {
        this.target = target;
    }

    /**
     * Position and payload are both ignored, unlike ExoPlayer, which keeps them for delivery.
     */
    public PlayerMessage setPosition(long positionMs) {
        return this;
    }

    public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
        return this;
    }

    public PlayerMessage setHandler(Handler handler) {
        return this;
    }

    public PlayerMessage setPayload(Object payload) {
        return this;
    }

    public PlayerMessage send() {
        return this;
    }

    public void cancel() {
    }
}
