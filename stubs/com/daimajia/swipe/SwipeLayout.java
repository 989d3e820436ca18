// Stand-in for the swipe library's com.daimajia.swipe.SwipeLayout: a row whose surface (its last
// child) slides aside to uncover the view under it (its first child). Opened and closed by code,
// not by touch. Obfuscated names the callers use: b close, i toggle.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public enum Status {
        Middle, Open, Close
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    private Status status = Status.Close;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean rightSwipeEnabled = true;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    /** Slides the surface aside, uncovering the bottom view. */
    public void open() {
        if (getChildCount() < 2) return;
        View bottom = getChildAt(0);
        // Moves the surface at once and always leftward, ignoring show mode and right swipe; the
        // library animates the slide.
        getChildAt(getChildCount() - 1).setTranslationX(-bottom.getWidth());
        status = Status.Open;
    }

    /** close: slides the surface back over the bottom view. */
    public void b() {
        if (getChildCount() > 0) getChildAt(getChildCount() - 1).setTranslationX(0);
        status = Status.Close;
    }

    /** toggle: opens a closed row, closes an open one. */
    public void i() {
        if (status == Status.Close) open();
        else b();
    }
}
