package player.bridge;

import ads.AdPlayerCallbacks;
import app.events.SessionEventDispatcher;

/**
 * Clears the stored callbacks when a setup event is received.
 */
public final class SessionCleaner implements captions.CaptionsListener {
    public AdPlayerCallbacks session = null;

    public SessionCleaner(final SessionEventDispatcher dispatcher) {
        dispatcher.addListener(player.events.SetupEvent.SETUP, this);
    }

    @Override
    public final void onCaptionsChanged(final captions.CaptionsEvent event) {
        // Only resets the reference, so the next use must supply a new session.
        session = null;
    }
}
