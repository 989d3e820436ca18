// Stand-in for ExoPlayer's HlsSampleStreamWrapper: only the callback its owner gets when the wrapper is prepared.
package com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
