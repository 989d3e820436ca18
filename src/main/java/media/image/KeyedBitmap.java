/*
 * Exposes a bitmap together with an associated string key.
 */
package media.image;

import android.graphics.Bitmap;

public interface KeyedBitmap {
    Bitmap bitmap();

    String key();
}
