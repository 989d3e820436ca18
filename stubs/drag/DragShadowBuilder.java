// Stand-in for the drag-and-drop RecyclerView library's shadow builder (DragSortShadowBuilder,
// renamed drag.DragShadowBuilder): the row's own shadow, held where the row was touched.
package drag;

import android.graphics.Point;
import android.view.View;

public class DragShadowBuilder extends View.DragShadowBuilder {
    private final Point touchPoint;

    public DragShadowBuilder(View view, Point touchPoint) {
        super(view);
        this.touchPoint = touchPoint;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
        outShadowTouchPoint.set(touchPoint.x, touchPoint.y);
    }
}
