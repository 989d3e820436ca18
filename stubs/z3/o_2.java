// Stand-in for Glide's FitCenter under its obfuscated name (z3.o_2): scales the bitmap, keeping
// its proportions, to fit inside the requested size.
package z3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Scales by the smaller of the two ratios, so 200x100 into 100x100 gives 0.5 and 100x50. Unlike
 * Glide, b writes no key into the digest.
 */
public final class o_2 implements q3.k_2<Bitmap> {
    @Override
    public s3.w_2 a(com.bumptech.glide.f_2 context, final s3.w_2 resource, int outWidth, int outHeight) {
        Bitmap source = (Bitmap) resource.get();
        float scale = Math.min((float) outWidth / source.getWidth(), (float) outHeight / source.getHeight());
        final Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        return new s3.w_2() {
            @Override
            public Class<?> d() {
                return Bitmap.class;
            }

            @Override
            public Object get() {
                return scaled;
            }

            @Override
            public int c() {
                return scaled.getByteCount();
            }

            @Override
            public void b() {
            }
        };
    }

    @Override
    public void b(MessageDigest messageDigest) {
    }
}
