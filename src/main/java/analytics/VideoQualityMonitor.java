package analytics;

import com.google.android.exoplayer2.video.VideoSize;

import player.jwexo.ExoMediaSource;
import playback.PlayerStateListener;

/**
 * Follows the video of the current source; reset when the driver attaches a new source.
 */
public final class VideoQualityMonitor implements PlayerStateListener {
    public ExoMediaSource source;

    public final void reset() {
        // Drops the previous source so nothing of it carries over into the next one.
        source = null;
    }

    @Override
    public final void onPlayerError(Exception error) {
    }

    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
}
