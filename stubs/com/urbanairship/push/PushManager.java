// Stand-in for Airship's PushManager: no push delivery here, so the user's choice goes nowhere.
package com.urbanairship.push;

public class PushManager {
    public void setUserNotificationsEnabled(boolean enabled) {
    }
}
