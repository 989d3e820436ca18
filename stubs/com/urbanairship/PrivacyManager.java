// Stands in for Airship's PrivacyManager: the enabled features are a bit set (none enabled here).
package com.urbanairship;

public class PrivacyManager {
    public int enabledFeatures;

    public boolean isEnabled(int... features) {
        for (int feature : features) {
            if ((enabledFeatures & feature) != feature) {
                return false;
            }
        }
        return true;
    }
}
