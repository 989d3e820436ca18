// Stand-in for Glide's DownsampleStrategy under its obfuscated name (z3.j_2): a is FIT_CENTER.
package z3;

public final class j_2 {
    public static final j_2 a = new j_2();
}
