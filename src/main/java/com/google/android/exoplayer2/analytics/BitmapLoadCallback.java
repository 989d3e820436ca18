/*
 * Holds an integer tag and two untyped slots whose meaning depends on which interface calls it. As
 * a thumbnail response listener the slots are a cache and a key. As a listener-set event the tag
 * picks which collector method gets the two slots and the listener.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

import loader.ThumbnailLoader;

import thumbnail.ThumbnailCache;

/**
 * For bitmap results, onResponse stores the bitmap in the cache under key, replacing any earlier entry.
 */
public final class BitmapLoadCallback implements ListenerSet.Event, ThumbnailLoader.ResponseListener {

    /**
     * Chooses the invoke branch: 0 for decoder counters, 1 for audio attributes, anything else for
     * an exception. onResponse ignores it.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public BitmapLoadCallback(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // loader.ThumbnailLoader.ResponseListener
    public final void onResponse(Object obj) {
        ThumbnailCache cache = (ThumbnailCache) this.first;
        String key = (String) this.second;
        // The response is cast without a check, so a response that is not a Bitmap throws
        // ClassCastException before the cache is touched.
        Bitmap bitmap = (Bitmap) obj;
        cache.bitmaps.put(key, bitmap);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            // Any id other than 0 or 1, negatives included, lands here and needs second to be an
            // Exception.
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) obj);
                return;
        }
    }
}
