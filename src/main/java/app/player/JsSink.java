package app.player;

/**
 * Where the bridge's page scripts go: the holder of the player's script queue.
 */
public interface JsSink {
}
