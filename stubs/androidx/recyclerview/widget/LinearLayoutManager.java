// Stand-in for AndroidX's androidx.recyclerview.widget.LinearLayoutManager: tells its
// RecyclerView to lay items out in a column (VERTICAL) or a row. Obfuscated names the callers
// use: E getItemCount, R0 findLastVisibleItemPosition, Z0 the extra layout space (unused here, as
// every item is laid out).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public int E() {
        RecyclerView.Adapter a = recyclerView == null ? null : recyclerView.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    public int R0() {
        return recyclerView == null ? -1 : recyclerView.lastVisible();
    }

    public int Z0(RecyclerView.x_2 state) {
        return 0;
    }
}
