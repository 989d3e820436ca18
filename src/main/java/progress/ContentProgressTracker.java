package progress;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;

/**
 * Tells the IMA SDK the content's position and duration, read from the player's current source;
 * not ready while there is none or its duration is unknown.
 */
public final class ContentProgressTracker implements ContentProgressProvider {
    public final ExoPlaybackManager playbackManager;

    public ContentProgressTracker(ExoPlaybackManager playbackManager) {
        this.playbackManager = playbackManager;
    }

    @Override
    public final VideoProgressUpdate getContentProgress() {
        // The source is read on every call, so a source set later is picked up.
        ExoMediaSource source = playbackManager.session;
        // No source yet, or a duration not yet positive, both report not ready, so the SDK never
        // gets a zero or negative length.
        if (source == null || source.getDuration() <= 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        return new VideoProgressUpdate(source.getPosition(), source.getDuration());
    }
}
