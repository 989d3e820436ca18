// Stands in for ExoPlayer's com.google.android.exoplayer2.RenderersFactory.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
