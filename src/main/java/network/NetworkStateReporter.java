package network;

/**
 * Keeps what the player reports about the device: the last window metrics sent and the
 * connection type (0 other, 1 none, 2 Wi-Fi, 3 mobile).
 */
public final class NetworkStateReporter {
    public String lastEvent;
    public int connectionType;

    /**
     * Only the latest event is kept; each send overwrites the one before.
     */
    public final void sendEvent(String event) {
        this.lastEvent = event;
    }

    public final void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }
}
