// Stands in for ExoPlayer's com.google.android.exoplayer2.source.MergingMediaSource: plays the first source's item.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public final class MergingMediaSource implements MediaSource {
    public final MediaSource[] mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public MediaItem getMediaItem() {
        // With no sources this throws; ExoPlayer gives a placeholder item.
        return mediaSources[0].getMediaItem();
    }
}
