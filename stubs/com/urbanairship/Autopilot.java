// Stand-in for Airship's Autopilot: automatic take-off (c). The application takes off itself here, so there is
// nothing more to do.
package com.urbanairship;

import android.content.Context;

public class Autopilot {
    public static void c(Context context) {
    }
}
