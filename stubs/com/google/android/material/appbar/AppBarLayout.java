// Stand-in for Material's com.google.android.material.appbar.AppBarLayout: a vertical
// LinearLayout. It never collapses here (no scrolling coordinator), so c (setExpanded) has
// nothing to do.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void c(boolean expanded, boolean animate, boolean force) {
    }
}
