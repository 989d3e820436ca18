/*
 * Scales a source bitmap to the output height while keeping its aspect ratio and centres it across
 * a white canvas of the requested size. It can also draw a dark strip along the bottom edge. The
 * result is returned as a BitmapResource.
 */
package article.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.security.MessageDigest;

import s3.w_2;

public final class LetterboxTransformation implements q3.k_2<Bitmap> {

    public final float scale;
    public final boolean drawBorder;

    /**
     * @param drawBorder Whether to draw a dark line along the bottom edge.
     */
    public LetterboxTransformation(boolean drawBorder) {
        // Because scale is fixed at 1, the source rectangle below covers the whole bitmap.
        this.scale = 1.0f;
        this.drawBorder = drawBorder;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final w_2 a(com.bumptech.glide.f_2 context, w_2 resource, int outWidth, int outHeight) {
        Bitmap outBmp = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBmp);
        float outWidthF = outWidth;
        float outHeightF = outHeight;
        float bitmapWidthF = ((Bitmap) resource.get()).getWidth();
        float bitmapHeightF = ((Bitmap) resource.get()).getHeight();

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, outWidthF, outHeightF, paint);

        // A 400x300 source in a 1000x600 output gets 600 / 300 × 400 = 800 px of width, so x = 100
        // and the right edge is (800 + 1000) / 2 = 900; a source wider than the output gets a
        // negative x and is clipped on both sides.
        float outImageWidth = outHeightF / (bitmapHeightF * scale) * bitmapWidthF;
        float outImageX = (outWidthF - outImageWidth) / 2;

        canvas.drawBitmap((Bitmap) resource.get(),
                new Rect(0, 0, (int) bitmapWidthF, (int) (bitmapHeightF * scale)),
                new RectF(outImageX, 0, (outImageWidth + outWidthF) / 2, outHeightF),
                null);

        if (drawBorder) {
            paint.setColor(Color.parseColor("#232323"));
            // The strip is 2 px tall and covers the last two rows.
            canvas.drawRect(0, outHeightF - 2, outWidthF, outHeightF, paint);
        }

        return new BitmapResource(outBmp);
    }
}
