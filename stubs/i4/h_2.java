// Stand-in for Glide's Target under its obfuscated name (i4.h_2): i is onResourceReady, l is
// onLoadFailed.
package i4;

import android.graphics.drawable.Drawable;

public interface h_2 {
    void i(Object resource, j4.b_2 transition);

    void l(Drawable errorDrawable);
}
