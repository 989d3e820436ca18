/*
 * Implements three callback shapes in one object, and each shape reads the two stored values as
 * different types. As a track info factory it forwards the stored parameters and int array to
 * DefaultTrackSelector. As a Volley error listener it logs the image url that failed. As a
 * ListenerSet event it picks one of two analytics forwards by the selector.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import loader.ThumbnailLoader;
import thumbnail.ThumbnailCache;

public final class TrackAndErrorAdapter implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, ThumbnailLoader.ErrorListener {
    /**
     * Only invoke reads this: 0 forwards an exception, and any other value forwards decoder
     * counters.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;

    public TrackAndErrorAdapter(int arg1, Object arg2, Object arg3) {
        this.switching_field = arg1;
        this.first = arg2;
        this.second = arg3;
    }

    @Override
    public final List create(int arg1, TrackGroup arg2, int[] arg3) {
        // The stored values go first, followed by this call's int, group and int array in that
        // order.
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, arg1, arg2, arg3);
    }

    @Override
    public final void onError(VolleyError arg1) {
        ThumbnailCache thumbnailCache = (ThumbnailCache) this.first;
        String str = (String) this.second;
        // String.valueOf turns a null url into the text "null", so concat never receives null.
        String valueOf = String.valueOf(str);
        // Calling getClass fails on a null cache; the cache is not otherwise used here.
        thumbnailCache.getClass();
        Log.e("JWPlayer", "Error requesting image for thumbnails from url: ".concat(valueOf));
    }

    @Override
    public final void invoke(Object arg1) {
        switch (this.switching_field) {
            case 0: {
                DefaultAnalyticsCollector.Q((AnalyticsListener.EventTime) this.first, (Exception) this.second, (AnalyticsListener) arg1);
                break;
            }
            default: {
                DefaultAnalyticsCollector.a0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) arg1);
                break;
            }
        }
    }
}
