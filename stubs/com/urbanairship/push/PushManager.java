// Stand-in for Airship's PushManager: the executor that incoming pushes run on (C), the notification provider that
// builds their notifications (j) and the listeners told of each new push token (r). It keeps the user's choice
// of notifications.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushManager {
    public static final ExecutorService C = Executors.newSingleThreadExecutor();

    public dg.a_2 j;
    public final List<cg.x_2> r = new CopyOnWriteArrayList<>();

    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        // Only stored here; Airship's PushManager also updates the channel registration.
        userNotificationsEnabled = enabled;
    }

    /** Hands a new push token to the listeners. */
    public void updateToken(String token) {
        for (cg.x_2 listener : r) {
            listener.a(token);
        }
    }
}
