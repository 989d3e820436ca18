// Stand-in for AndroidX's androidx.recyclerview.widget.GridLayoutManager: a vertical layout of
// spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // There is no check here. AndroidX throws when spanCount is below 1.
        this.spanCount = spanCount;
    }
}
