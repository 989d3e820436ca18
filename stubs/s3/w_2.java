// Stand-in for Glide's Resource under its obfuscated name (s3.w_2): d is getResourceClass, c
// getSize, b recycle.
package s3;

public interface w_2 {
    Class<?> d();

    Object get();

    int c();

    void b();
}
