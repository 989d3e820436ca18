// Stands in for ExoPlayer's com.google.android.exoplayer2.source.MediaSourceEventListener.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
