// Stands in for ExoPlayer's com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {
}
