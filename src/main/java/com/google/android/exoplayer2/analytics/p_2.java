package com.google.android.exoplayer2.analytics;

import player.jwexo.ExoMediaSource;

/**
 * Holds one object for work handed to another thread or listener.
 */
public final class p_2 implements ExoMediaSource.TrackListener {
    /**
     * The field is final, so the held reference never changes after construction.
     */
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }
}
