/*
 * A LinearLayoutManager that asks RecyclerView to lay out extra space past the visible area, so
 * off-screen items are prepared ahead of scrolling.
 */
package app.section.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedHeightLayoutManager
    extends LinearLayoutManager {

  public final int fixedHeight;

  public FixedHeightLayoutManager(Context context, int fixedHeight) {
    super(context);
    this.fixedHeight = fixedHeight;
  }

  @Override
  protected int getExtraLayoutSpace(RecyclerView.State state) {
    // Zero or negative heights fall back to 600 pixels.
    if (fixedHeight > 0) {
      return fixedHeight;
    } else {
      return 600;
    }
  }
}
