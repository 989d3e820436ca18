// Stand-in for AndroidX's androidx.recyclerview.widget.LinearLayoutManager: tells its
// RecyclerView to lay items out in a column (VERTICAL) or a row. Every item is laid out, so the
// extra layout space goes unused.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    RecyclerView recyclerView;

    /**
     * reverseLayout is ignored here. AndroidX lays the items out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public int getItemCount() {
        RecyclerView.Adapter a = recyclerView == null ? null : recyclerView.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.lastVisible();
    }

    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return 0;
    }
}
