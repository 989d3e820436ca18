package article.view;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import s3.w_2;

/**
 * Crops a fixed region out of the source, ignoring outWidth and outHeight.
 */
public final class CropTransformation implements q3.k_2<Bitmap> {

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final w_2 a(com.bumptech.glide.f_2 context, w_2 resource, int outWidth, int outHeight) {
        // Square crop of 62.5% of the width starting at 22% across and 14% down; e.g. 1000x1000
        // gives a 625 px square at (220,140). A source whose height is too small for that square
        // has the crop cut off at its bottom edge.
        final Bitmap cropBitmap = Bitmap.createBitmap(((Bitmap) resource.get()),
                (int) (((Bitmap) resource.get()).getWidth() * 0.220f),
                (int) (((Bitmap) resource.get()).getHeight() * 0.140f),
                (int) (((Bitmap) resource.get()).getWidth() * 0.625f),
                (int) Math.min(((Bitmap) resource.get()).getWidth() * 0.625f,
                        ((Bitmap) resource.get()).getHeight()
                                - (int) (((Bitmap) resource.get()).getHeight() * 0.140f)));

        return new CroppedBitmapResource(cropBitmap);
    }
}
