// Stands in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource: here it just carries its item.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();

    /**
     * Registers nothing; ExoPlayer's sources report load events to the listener.
     */
    default void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
    }
}
