/*
 * Endless-scroll helper for a RecyclerView with a linear layout. On every scroll it compares the
 * item count with the count recorded when the last page arrived. It asks the subclass for the next
 * page once the last visible item comes within five positions of the end.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollPageListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    /**
     * Starts at 0, so the first onLoadMore call receives page 1.
     */
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    private static final int VIEW_THRESHOLD = 5;

    public ScrollPageListener(LinearLayoutManager layoutManager) {

        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // A shrinking count is taken as a reset, for example from 40 items to 0. The page goes
        // back to 0, and an empty list goes back to loading so that the next growth counts as the
        // first page.
        if (totalItemCount < previousTotalItemCount) {

            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;

            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        if (loading && totalItemCount > previousTotalItemCount) {

            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Example: with 20 items and the last visible position at 16, 16 + 5 = 21 > 20 triggers
        // the next page. Setting loading then blocks repeat calls until the count grows again.
        if (!loading && lastVisibleItem + VIEW_THRESHOLD > totalItemCount) {

            currentPage++;
            onLoadMore(currentPage);

            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
