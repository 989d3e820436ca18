// Stand-in for the sticky list headers library's header provider (renamed
// decoration.DecorationSource): makes, binds and measures the header view of a list position.
package decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import headers.HeaderAdapter;

public final class DecorationSource {
    public final HeaderAdapter adapter;

    public DecorationSource(HeaderAdapter adapter) {
        this.adapter = adapter;
    }

    /** True when the item at this position is the first under its header. */
    boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    View header(RecyclerView parent, int position) {
        // A new header view is made and measured on every call; the library caches headers by id.
        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
        adapter.onBindHeaderViewHolder(holder, position);
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    static int position(RecyclerView parent, View child) {
        return parent.indexOfChild(child);
    }

}
