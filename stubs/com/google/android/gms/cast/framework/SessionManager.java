// Stand-in for Google Play services' Cast framework SessionManager: no cast device is found, so
// there is never a current session and listeners are never told of one.
package com.google.android.gms.cast.framework;

public class SessionManager {
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }
}
