// Stands in for Airship's PlatformProvider: the platform the SDK runs on, Android (Airship's code 2) here.
package com.urbanairship;

public class PlatformProvider {
    public int getType() {
        return 2;
    }
}
