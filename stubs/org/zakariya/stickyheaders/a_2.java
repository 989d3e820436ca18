// Stand-in for the sticky-headers library's SectioningAdapter under its obfuscated name
// (org.zakariya.stickyheaders.a_2): a list adapter of sections, each laid out as its header, its
// items and its footer. Obfuscated names the callers use: i getNumberOfSections, h
// getNumberOfItemsInSection, o/p/n onCreateHeader/Item/FooterViewHolder, l
// onBindHeaderViewHolder, m onBindItemViewHolder; b_2, c_2 and d_2 the footer, header and item
// holders. Headers are shown in place, not pinned.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0, ITEM = 1, FOOTER = 2;

    public abstract int i();

    public abstract int h(int sectionIndex);

    public abstract c_2 o(ViewGroup parent);

    public abstract d_2 p(ViewGroup parent);

    public abstract b_2 n(ViewGroup parent);

    public abstract void l(c_2 holder, int sectionIndex);

    public abstract void m(d_2 holder, int sectionIndex, int itemIndex);

    /** {section, kind, item index} of an adapter position. */
    private int[] locate(int position) {
        for (int s = 0; s < i(); s++) {
            // Every section gets a header row and a footer row here. The library's adapter adds
            // them only when the section asks for them.
            int rows = h(s) + 2;
            if (position < rows) {
                if (position == 0) return new int[] {s, HEADER, 0};
                if (position == rows - 1) return new int[] {s, FOOTER, 0};
                return new int[] {s, ITEM, position - 1};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < i(); s++) count += h(s) + 2;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == HEADER ? o(parent) : viewType == ITEM ? p(parent) : n(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == HEADER) l((c_2) holder, at[0]);
        else if (at[1] == ITEM) m((d_2) holder, at[0], at[2]);
    }

    /** A section's footer. */
    public static class b_2 extends RecyclerView.ViewHolder {
        public b_2(View itemView) {
            super(itemView);
        }
    }

    /** A section's header. */
    public static class c_2 extends RecyclerView.ViewHolder {
        public c_2(View itemView) {
            super(itemView);
        }
    }

    /** An item of a section. */
    public static class d_2 extends RecyclerView.ViewHolder {
        public d_2(View itemView) {
            super(itemView);
        }
    }
}
