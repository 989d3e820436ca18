package player.jwexo;

/**
 * A media source the player drives; the ExoPlayer one is ExoMediaSource.
 */
public interface MediaSourceHandle {
}
