package connection;

/**
 * State of the cast connection, as the casting presenter reports it to the center controls.
 */
public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    /**
     * A failed connection, kept apart from an ordinary DISCONNECTED.
     */
    ERROR
}
