package androidx.appcompat.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 8: reloading the sections failed, the refresh indicator stops.
 */
public final class r2_2 implements Runnable {
    public final Object a;
    public final int b;

    public r2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        // Only code 8 acts; a must be the SwipeRefreshLayout, or the cast throws.
        switch (b) {
            case 8:
                // Reloading the sections failed: the refresh indicator stops.
                ((SwipeRefreshLayout) a).setRefreshing(false);
                return;
        }
    }
}
