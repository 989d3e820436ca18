package bus;

/**
 * The player's bus for its interface events; the control bar's presenter is handed one.
 */
public final class EventBus {
}
