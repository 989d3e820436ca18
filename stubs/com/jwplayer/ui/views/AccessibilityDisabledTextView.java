// Stands in for the video player SDK's view com.jwplayer.ui.views.AccessibilityDisabledTextView: a text view
// kept out of accessibility (drawing is a device here).
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.TextView;

public class AccessibilityDisabledTextView extends TextView {
    public AccessibilityDisabledTextView(Context context) {
        super(context);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
