package player.bridge;

import playback.AdPlayerCallbacks;
import app.events.SessionEventDispatcher;

/**
 * Clears the stored callbacks when a setup event is received.
 */
public final class SessionCleaner implements setup.CaptionsListener {
    public AdPlayerCallbacks session = null;

    public SessionCleaner(final SessionEventDispatcher dispatcher) {
        dispatcher.addListener(player.events.SetupEvent.SETUP, this);
    }

    @Override
    public final void onCaptions(final setup.CaptionsEvent event) {
        // Only resets the reference, so the next use must supply a new session.
        session = null;
    }
}
