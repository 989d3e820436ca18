package playback;

/**
 * Holds the listener type told of the player's enabled state.
 */
public interface StateMonitor {
    interface EnabledStateListener {
        /**
         * Receives each enabled state as it is reported.
         */
        void setEnabledState(boolean enabled);
    }
}
