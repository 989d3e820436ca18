/*
 * Tracks how far down a RecyclerView has been scrolled as a snapped percentage, keeping only the
 * largest value reached in maxProgress.
 */
package app.section.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollProgressListener extends RecyclerView.OnScrollListener {

	public final RecyclerView recyclerView;
	public int maxProgress = 0;

	public ScrollProgressListener(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		RecyclerView recyclerView = this.recyclerView;
		int totalScrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
		// Integer percentage of offset over (range - extent). Example: offset 450, range 1500,
		// extent 500 give 45, which snaps to 25; a value of 92 snaps to 100. Content no taller
		// than the view gives 0.
		int scrollProgressPercent = totalScrollable > 0
				? recyclerView.computeVerticalScrollOffset() * 100 / (recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent())
				: 0;

		// Progress in steps of 25, reported as 100 from 90 on
		int snappedProgress = scrollProgressPercent < 90 ? (scrollProgressPercent / 25) * 25 : 100;
		// maxProgress only grows, so scrolling back up never lowers it.
		if (snappedProgress > maxProgress) {
			maxProgress = snappedProgress;
		}
	}
}
