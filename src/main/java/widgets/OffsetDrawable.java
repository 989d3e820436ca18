/*
 * Wraps a drawable, draws it shifted vertically, and reports the wrapped drawable's size as its
 * own.
 */
package widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class OffsetDrawable extends Drawable {
  public final Drawable drawable;
  public final int offset;

  public OffsetDrawable(Drawable drawable, int offset) {
    this.drawable = drawable;
    this.offset = offset;
  }

  @Override
  public final void draw(Canvas canvas) {
    int height = canvas.getHeight() / 2;
    Drawable drawable = this.drawable;
    int intrinsicHeight = drawable.getIntrinsicHeight() / 2;
    // save and restore keep the translation from affecting later drawing on the canvas.
    canvas.save();
    // Both halves use integer division. Canvas height 100, intrinsic height 40 and offset 4 give
    // -50 + 20 + 4 = -26.
    canvas.translate(0.0f, -height + intrinsicHeight + this.offset);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public final int getIntrinsicHeight() {
    return this.drawable.getIntrinsicHeight();
  }

  @Override
  public final int getIntrinsicWidth() {
    return this.drawable.getIntrinsicWidth();
  }

  @Override
  public final int getOpacity() {
    return 0;
  }

  @Override
  public final void setAlpha(int alpha) {
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
  }
}
