/*
 * Holds the bitmap cut out by CropTransformation as a w_2: d reports Bitmap.class, get returns
 * that bitmap, c returns 0 and b does nothing.
 */
package article.view;

import android.graphics.Bitmap;

import s3.w_2;

public final class CroppedBitmapResource implements w_2 {

    public final Bitmap bitmap;

    public CroppedBitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Class<Bitmap> d() {
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        return bitmap;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final void b() {

    }
}
