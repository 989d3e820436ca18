// Stand-in for the drag-and-drop RecyclerView library's adapter (DragSortAdapter, renamed
// drag.DraggableAdapter): keeps the last touch point in the list, listens to the drag events of
// its list and, while a row is dragged over another, moves it there (moveItem) and tells the
// list; the dragged row's id is getDraggingId() until the drag ends.
package drag;

import android.graphics.PointF;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DraggableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /** The last touch point in the list, in its coordinates. */
    public final PointF touchPoint = new PointF();
    private long draggingId = -1;

    public DraggableAdapter(final RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                touchPoint.set(e.getX(), e.getY());
                return false;
            }
        });
        recyclerView.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                return DraggableAdapter.this.onDrag(recyclerView, event);
            }
        });
    }

    public abstract int getPositionForId(long id);

    public abstract boolean moveItem(int fromPosition, int toPosition);

    public long getDraggingId() {
        return draggingId;
    }

    private boolean onDrag(RecyclerView recyclerView, DragEvent event) {
        if (!(event.getLocalState() instanceof DragItemInfo)) return false;
        long itemId = ((DragItemInfo) event.getLocalState()).itemId;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                draggingId = itemId;
                notifyItemChanged(getPositionForId(itemId));
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                int from = getPositionForId(itemId);
                int to = childUnder(recyclerView, event.getX(), event.getY() + recyclerView.getScrollY());
                if (to >= 0 && to != from && moveItem(from, to)) notifyDataSetChanged();
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                draggingId = -1;
                notifyItemChanged(getPositionForId(itemId));
                break;
        }
        return true;
    }

    /** The position of the row under a point (the list's rows are its children, in order). */
    private static int childUnder(RecyclerView recyclerView, float x, float y) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View c = recyclerView.getChildAt(i);
            if (x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom()) return i;
        }
        return -1;
    }

    /** A row that can be dragged; it knows its adapter. */
    public static class DraggableViewHolder extends RecyclerView.ViewHolder {
        public final DraggableAdapter<?> adapter;

        public DraggableViewHolder(DraggableAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
