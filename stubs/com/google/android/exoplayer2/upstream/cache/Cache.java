// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.Cache (the download cache).
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
