package playback;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Told of the player's state, errors and video size.
 */
public interface PlayerStateListener {
    void onPlayerError(Exception error);

    void onPlayerStateChanged(int playbackState, boolean playWhenReady);

    void onVideoSizeChanged(VideoSize videoSize);

    /**
     * Optional: the default does nothing, so only listeners that need the first frame override it.
     */
    default void onRenderedFirstFrame() {
    }
}
