package ads.ima;

/**
 * Holds the ads bridge for the player side.
 */
public final class ExoPlayerHost {
    public final AdsJsBridge bridge;

    /**
     * Only keeps the bridge; nothing is created or started here.
     */
    public ExoPlayerHost(AdsJsBridge bridge) {
        this.bridge = bridge;
    }
}
