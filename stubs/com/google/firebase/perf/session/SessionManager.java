// Stands in for Firebase Performance's SessionManager: one shared manager keeping the current session; collects
// no gauges.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public na.a_2 perfSession;
    public boolean gaugeCollectionInitialized;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void initializeGaugeCollection() {
        gaugeCollectionInitialized = true;
    }

    public void updatePerfSession(na.a_2 session) {
        perfSession = session;
    }
}
