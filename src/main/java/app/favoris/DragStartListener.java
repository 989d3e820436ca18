/*
 * Starts a platform drag of a menu section row as soon as a finger goes down on the view this
 * listener is attached to. It turns the last touch position the adapter recorded into an offset
 * inside the row. DragShadowBuilder then works out the shadow size and touch point, and these go
 * with the item id into startDrag as local state. Finally the adapter is asked to rebind that row.
 */
package app.favoris;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import drag.DraggableAdapter;
import drag.DragItemInfo;
import drag.DragShadowBuilder;

public final class DragStartListener implements View.OnTouchListener {

    public final MenuSectionAdapter.MenuSectionViewHolder viewHolder;

    public DragStartListener(MenuSectionAdapter.MenuSectionViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MenuSectionAdapter.MenuSectionViewHolder holder = viewHolder;
            DraggableAdapter adapter = holder.adapter;
            // The adapter's touch point is copied here, and again for DragItemInfo, so that later
            // changes the adapter makes to it leave this drag's values as they were.
            PointF touchPoint = new PointF(adapter.touchPoint.x, adapter.touchPoint.y);
            // Offset of the touch inside the dragged row
            Point touchOffset = new Point((int) (touchPoint.x - holder.itemView.getX()), (int) (touchPoint.y - holder.itemView.getY()));
            DragShadowBuilder dragShadowBuilder = new DragShadowBuilder(holder.itemView, touchOffset);
            Point shadowSize = new Point();
            Point shadowTouchPoint = new Point();
            // onProvideShadowMetrics fills both out-parameters, so they are only read after this
            // call.
            dragShadowBuilder.onProvideShadowMetrics(shadowSize, shadowTouchPoint);
            holder.itemView.startDrag(null, dragShadowBuilder, new DragItemInfo(
                    holder.getItemId(),
                    shadowSize,
                    shadowTouchPoint,
                    new PointF(adapter.touchPoint.x, adapter.touchPoint.y)),
                    0);
            adapter.notifyItemChanged(holder.getAdapterPosition());
        }
        // Returning true consumes every event of the sequence, not only ACTION_DOWN, so the view's
        // own touch handling never sees them.
        return true;
    }
}
