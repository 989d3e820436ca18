// Stands in for ExoPlayer's com.google.android.exoplayer2.source.MediaLoadData (the device loads nothing to describe).
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
