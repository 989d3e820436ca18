package ads.dai;

public final class BridgeHolder {
    /**
     * JavaScript interface for interacting with DAI ads.
     */
    public final DaiJsBridge daiBridge;

    /**
     * The holder only wraps the bridge, so DaiVideoStreamPlayer can hand off and drop its
     * reference in one step.
     */
    public BridgeHolder(final DaiJsBridge bridge) {
        this.daiBridge = bridge;
    }
}
