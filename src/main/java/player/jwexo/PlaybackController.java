package player.jwexo;

/**
 * The playback manager as a provider hands it out (see ExoPlaybackManager).
 */
public interface PlaybackController {
}
