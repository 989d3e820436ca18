// Stand-in for AndroidX's androidx.swiperefreshlayout.widget.SwipeRefreshLayout: holds one
// child; pulling down from the child's top calls the refresh listener (f_2, OnRefreshListener,
// whose onRefresh is a) and marks the layout refreshing until setRefreshing(false). No spinner is
// drawn.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pulling more than touch slop from the child's top takes the gesture, and a release 64 dp below
 * the press starts a refresh. Unlike SwipeRefreshLayout, it accepts no nested scrolling from its
 * child.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private f_2 listener;
    private boolean refreshing;
    private float downY = -1;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface f_2 {
        void a();
    }

    public void setOnRefreshListener(f_2 listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1) ? ev.getY() : -1;
        }
        return downY >= 0 && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > 64 * getResources().getDisplayMetrics().density && !refreshing) {
            refreshing = true;
            if (listener != null) listener.a();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) downY = -1;
        return downY >= 0 || action == MotionEvent.ACTION_DOWN;
    }
}
