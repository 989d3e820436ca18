// Stand-in for Google Play services' Cast framework SessionManagerListener: told of session
// changes, which never happen as no cast device is found.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
    default void onSessionStarted(T session, String sessionId) {
    }
}
