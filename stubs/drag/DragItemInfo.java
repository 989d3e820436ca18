// Stand-in for the drag-and-drop RecyclerView library's drag state (DragInfo, renamed
// drag.DragItemInfo): the dragged row's id, its shadow's size and touch point, and where the
// drag started.
package drag;

import android.graphics.Point;
import android.graphics.PointF;

public final class DragItemInfo {
    public final long itemId;
    public final Point shadowSize;
    public final Point shadowTouchPoint;
    public final PointF dragPoint;

    public DragItemInfo(long itemId, Point shadowSize, Point shadowTouchPoint, PointF dragPoint) {
        this.itemId = itemId;
        this.shadowSize = shadowSize;
        this.shadowTouchPoint = shadowTouchPoint;
        this.dragPoint = dragPoint;
    }
}
