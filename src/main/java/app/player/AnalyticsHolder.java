package app.player;

/**
 * Holds the sink that the page's player script reports its analytics to.
 */
public interface AnalyticsHolder {
    /**
     * Gives the sink that the player's page scripts are queued to.
     */
    JsSink getSink();
}
