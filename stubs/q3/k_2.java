// Stand-in for Glide's Transformation under its obfuscated name (q3.k_2): a transforms a decoded
// resource to the given size, b feeds the cache key.
package q3;

import java.security.MessageDigest;

public interface k_2<T> {
    s3.w_2 a(com.bumptech.glide.f_2 context, s3.w_2 resource, int outWidth, int outHeight);

    void b(MessageDigest messageDigest);
}
