/*
 * Wraps a finished Bitmap as a w_2: d reports Bitmap.class, get returns the same bitmap, c returns
 * 0 and b does nothing. LetterboxTransformation returns its output this way.
 */
package article.view;

import android.graphics.Bitmap;

import s3.w_2;

public final class BitmapResource implements w_2 {

    public final Bitmap bitmap;

    public BitmapResource(Bitmap bitmap) {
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
