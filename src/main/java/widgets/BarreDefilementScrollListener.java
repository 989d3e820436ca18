/*
 * Mirrors a RecyclerView's vertical scroll position onto BarreDefilement's progress bar.
 */
package widgets;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.composantes.BarreDefilement;

public final class BarreDefilementScrollListener extends RecyclerView.OnScrollListener {
  public final BarreDefilement bar;
  public float lastRatio = 0.0f;

  public BarreDefilementScrollListener(BarreDefilement barreDefilement) {
    this.bar = barreDefilement;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int scrollRange = recyclerView.computeVerticalScrollRange();
    int maxOffset = scrollRange - recyclerView.computeVerticalScrollExtent();
    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
    // For example, range 1000 and extent 400 give maxOffset 600, and offset 150 gives ratio 0.25.
    // The bar then gets max 600 and progress 150.
    float ratio = (float) computeVerticalScrollOffset / maxOffset;
    // Updates only when the sign of dy matches how the ratio moved since the last update, so a
    // downward dy with a falling ratio is skipped.
    if ((dy >= 0) != (ratio >= this.lastRatio)) {
      return;
    }
    BarreDefilement barreDefilement = this.bar;
    barreDefilement.progressBar.setMax(maxOffset);
    barreDefilement.progressBar.setProgress(computeVerticalScrollOffset);
    this.lastRatio = ratio;
  }
}
