// Stand-in for the player library's Android 10 helper that asks the accessibility manager for the
// recommended controls timeout.
package com.google.android.exoplayer2.audio;

import android.view.accessibility.AccessibilityManager;

public final class k_2 {
    public static int a(AccessibilityManager accessibilityManager, int timeoutMs) {
        return accessibilityManager.getRecommendedTimeoutMillis(timeoutMs,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_CONTROLS);
    }
}
