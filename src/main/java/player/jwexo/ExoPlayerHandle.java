package player.jwexo;

/**
 * What a media source is told the player's events through; the ExoPlayer one is PlayerListenerSet.
 */
public interface ExoPlayerHandle {
}
