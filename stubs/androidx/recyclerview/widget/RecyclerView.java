// Stand-in for AndroidX's androidx.recyclerview.widget.RecyclerView: lays out one view per
// adapter item, in a row or column (or grid) as its LinearLayoutManager/GridLayoutManager says,
// scrolls them, and binds them again whenever the adapter reports a change. Views are not
// recycled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Every adapter item gets a measured and laid-out child, and scrolling moves this view's own
 * scroll position. RecyclerView instead lays out only the items that fit and moves its children by
 * offsetting them.
 */
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LinearLayoutManager layout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    /** The scroll listeners, null until the first is added. */
    private ArrayList<OnScrollListener> scrollListeners;
    private int contentWidth, contentHeight;
    /** The number of children at the end of the last layout. */
    private int laidOut;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;
        Adapter<?> owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final long getItemId() {
            return owner == null || position < 0 ? -1 : owner.getItemId(position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView v : views) v.bindAll();
        }

        /**
         * Every item is rebound here, not only the one at position as in RecyclerView, so
         * onBindViewHolder runs once per item for a single change.
         */
        public final void notifyItemChanged(int position) {
            for (RecyclerView v : views) v.bindAll();
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    /** The layout State handed to layout managers. */
    public static class State {
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }


    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        removeAllViews();
        holders.clear();
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        // A null layout manager throws NullPointerException here, while RecyclerView accepts null
        // and detaches the previous one.
        layout.recyclerView = this;
        requestLayout();
    }

    public LinearLayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored here. RecyclerView uses it to skip requesting a layout when adapter changes cannot
     * change its own size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Scrolling is drawing: nothing moves here. */
    public void scrollToPosition(int position) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (scrollListeners == null) scrollListeners = new ArrayList<>();
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        if (scrollListeners != null) scrollListeners.remove(listener);
    }

    /** Sees each touch before the list handles it; true takes the gesture over. */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    private final ArrayList<OnItemTouchListener> itemTouchListeners = new ArrayList<>();

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public abstract static class ItemDecoration {
        /** Sets the space to leave around an item's view. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }

        /** Draws under the items. */
        public void onDraw(Canvas c, RecyclerView parent) {
        }
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas c) {
        for (ItemDecoration d : decorations) d.onDraw(c, this);
    }

    private Rect offsets(View child) {
        Rect total = new Rect(), r = new Rect();
        for (ItemDecoration d : decorations) {
            r.setEmpty();
            d.getItemOffsets(r, child, this);
            total.left += r.left;
            total.top += r.top;
            total.right += r.right;
            total.bottom += r.bottom;
        }
        return total;
    }

    /** Creates (or reuses, for the same view type) and binds one holder per item. */
    @SuppressWarnings("unchecked")
    void bindAll() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder h = i < holders.size() ? holders.get(i) : null;
            if (h == null || h.viewType != type) {
                h = adapter.onCreateViewHolder(this, type);
                h.viewType = type;
                h.owner = adapter;
                if (i < holders.size()) {
                    removeView(holders.get(i).itemView);
                    holders.set(i, h);
                } else {
                    holders.add(h);
                }
                addView(h.itemView, i);
            }
            h.position = i;
            adapter.onBindViewHolder(h, i);
        }
        while (holders.size() > count) removeView(holders.remove(holders.size() - 1).itemView);
        requestLayout();
    }

    private boolean vertical() {
        return layout == null || layout.orientation == LinearLayoutManager.VERTICAL;
    }

    private int spans() {
        return layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).spanCount) : 1;
    }

    /** The space around a child: its margins plus its decorations' offsets. */
    private Rect around(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect r = offsets(child);
        r.left += lp.leftMargin;
        r.top += lp.topMargin;
        r.right += lp.rightMargin;
        r.bottom += lp.bottomMargin;
        return r;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Like a layout manager, a layout pass keeps no rows beyond the adapter's current count.
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) removeViewInLayout(holders.remove(holders.size() - 1).itemView);
        boolean vertical = vertical();
        int spans = spans();
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int acrossSpec = vertical ? widthSpec : heightSpec;
        boolean acrossKnown = MeasureSpec.getMode(acrossSpec) != MeasureSpec.UNSPECIFIED;
        int cell = (MeasureSpec.getSize(acrossSpec) - (vertical ? padW : padH)) / spans;
        int along = 0, line = 0, widest = 0;
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            Rect a = around(c);
            int across = acrossKnown ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY) : free;
            c.measure(getChildMeasureSpec(vertical ? across : free, a.left + a.right, lp.width),
                    getChildMeasureSpec(vertical ? free : across, a.top + a.bottom, lp.height));
            int w = c.getMeasuredWidth() + a.left + a.right, h = c.getMeasuredHeight() + a.top + a.bottom;
            line = Math.max(line, vertical ? h : w);
            widest = Math.max(widest, (vertical ? w : h) * spans);
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                along += line;
                line = 0;
            }
        }
        contentWidth = vertical ? widest : along;
        contentHeight = vertical ? along : widest;
        setMeasuredDimension(resolveSize(contentWidth + padW, widthSpec), resolveSize(contentHeight + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int spans = spans();
        int cell = (vertical ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom()) / spans;
        int along = vertical ? getPaddingTop() : getPaddingLeft(), line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            Rect a = around(c);
            int across = (i % spans) * cell;
            int x = (vertical ? getPaddingLeft() + across : along) + a.left;
            int y = (vertical ? along : getPaddingTop() + across) + a.top;
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            line = Math.max(line, vertical ? c.getMeasuredHeight() + a.top + a.bottom : c.getMeasuredWidth() + a.left + a.right);
            if (i % spans == spans - 1) {
                along += line;
                line = 0;
            }
        }
        scrollTo(getScrollX(), getScrollY());
        // As RecyclerView does, a layout that changes the range of its children calls onScrolled(0, 0)
        if (getChildCount() != laidOut && scrollListeners != null) for (OnScrollListener s : new ArrayList<>(scrollListeners)) s.onScrolled(this, 0, 0);
        laidOut = getChildCount();
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
        int maxY = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
        // Clamps to the measured content along the layout's axis and pins the other axis at 0.
        // RecyclerView ignores scrollTo, logging that scrollToPosition is needed, so its own
        // scroll position stays at 0.
        super.scrollTo(vertical() ? 0 : Math.max(0, Math.min(x, maxX)), vertical() ? Math.max(0, Math.min(y, maxY)) : 0);
    }

    private float lastX, lastY;
    private boolean dragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A listener returning true only takes the gesture from this view's drag check, and the
        // later events still reach this class's onTouchEvent and scroll it. RecyclerView sends
        // them to that listener's onTouchEvent instead, which this interface lacks.
        for (OnItemTouchListener l : itemTouchListeners) if (l.onInterceptTouchEvent(this, ev)) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float d = vertical() ? ev.getY() - lastY : ev.getX() - lastX;
            dragging = Math.abs(d) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Scrolls by the raw finger delta on both axes and leaves clamping to scrollTo. No
            // fling follows ACTION_UP, unlike RecyclerView.
            scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
            lastX = ev.getX();
            lastY = ev.getY();
        }
        return true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListeners != null) for (OnScrollListener s : new ArrayList<>(scrollListeners)) s.onScrolled(this, l - oldl, t - oldt);
    }

    @Override
    public int computeVerticalScrollRange() {
        return vertical() ? contentHeight + getPaddingTop() + getPaddingBottom() : getHeight();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return vertical() ? getWidth() : contentWidth + getPaddingLeft() + getPaddingRight();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    /** Index of the last item whose view is at least partly shown. */
    int lastVisible() {
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            boolean shown = vertical() ? c.getTop() < getScrollY() + getHeight() : c.getLeft() < getScrollX() + getWidth();
            if (shown) last = i;
        }
        return last;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(vertical() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ViewGroup.MarginLayoutParams ? new LayoutParams((ViewGroup.MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
