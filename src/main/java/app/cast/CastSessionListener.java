package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Listener for Chromecast session lifecycle events.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
}
