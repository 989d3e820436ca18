/*
 * Loads images into a PhotoView: i shows the loaded resource, which must be a Drawable or the cast
 * throws, and l shows the error drawable it is given.
 */
package article.view;

import android.graphics.drawable.Drawable;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewTarget extends i4.c_2 {

    public final PhotoView photoView;

    public PhotoViewTarget(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void i(Object resource, j4.b_2 transition) {
        final Drawable d = (Drawable) resource;
        photoView.setImageDrawable(d);
    }

    @Override
    public final void l(Drawable errorDrawable) {
        photoView.setImageDrawable(errorDrawable);
    }
}
