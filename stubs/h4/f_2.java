// Stand-in for Glide's RequestListener under its obfuscated name (h4.f_2): a is
// onResourceReady (true when the listener showed the resource itself), b is onLoadFailed.
package h4;

public interface f_2<R> {
    boolean a(Object resource, i4.h_2 target, boolean isFirstResource);

    void b();
}
