// Stands in for ExoPlayer's com.google.android.exoplayer2.source.MediaSource: here it just carries its item.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
