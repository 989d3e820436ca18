// Stand-in for Google Play services' Cast framework Session: a session with a cast device. No
// device is ever found here, so no session is ever started.
package com.google.android.gms.cast.framework;

public class Session {
    public boolean isConnected() {
        return false;
    }

    public String getSessionId() {
        return null;
    }
}
