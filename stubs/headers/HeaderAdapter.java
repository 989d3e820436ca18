// Stand-in for the sticky list headers library's adapter interface (StickyRecyclerHeadersAdapter,
// renamed headers.HeaderAdapter): items with the same header id share one header, shown above the
// first of them.
package headers;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderAdapter {
    long getHeaderId(int position);

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
