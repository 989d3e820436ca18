// Stand-in for the sticky-headers library's StickyHeaderLayoutManager: lays a SectioningAdapter
// out in a column (headers scroll with their sections). It takes no context, which the column
// doesn't use.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
