/*
 * Polls how much of the player view is on screen every 500 ms and pushes the result into
 * ViewabilityObserver, whose state it both reads and updates.
 */
package player.jwexo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

// Checks whether at least 49% of the player view is on screen, notifies on changes and re-posts itself every 500ms.
public final class VisibilityChecker implements Runnable {

    public final ViewabilityObserver observer;

    public VisibilityChecker(ViewabilityObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        ViewabilityObserver viewabilityObserver = observer;
        View view = viewabilityObserver.view;

        Context context = view.getContext();
        // A hidden view, or one whose context is not an Activity, counts as not viewable.
        boolean isShowing = view.isShown() && context instanceof Activity;

        boolean isFullyVisible = false;
        if (isShowing) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);

                Rect screenRect = new Rect(0, 0, point.x, point.y);
                Rect visibleRect = new Rect();
                Point viewOffset = new Point();

                view.getGlobalVisibleRect(visibleRect, viewOffset);
                if (visibleRect.intersect(screenRect)) {
                    // Example: a 1000x500 view with 1000x300 on screen gives 300000 ≥ 245000, so
                    // it is viewable; 1000x240 gives 240000 and is not.
                    isFullyVisible = ((visibleRect.right - visibleRect.left) * (visibleRect.bottom - visibleRect.top)) >= (view.getWidth() * view.getHeight() * 0.49f);
                }
            }
        }

        Boolean lastViewable = viewabilityObserver.lastViewable;
        // Notifies on the first run, when lastViewable is null, and afterwards only when the
        // result changes.
        if (lastViewable == null || isFullyVisible != lastViewable) {
            viewabilityObserver.notifyViewable(isFullyVisible);
            viewabilityObserver.lastViewable = isFullyVisible;
        }

        viewabilityObserver.lastViewable = isFullyVisible;

        // Re-posts on the observer's handler, so removeCallbacksAndMessages there ends the loop.
        viewabilityObserver.handler.postDelayed(this, 500);
    }
}
