// Stands in for an obfuscated library's stored event entry (tg.c_2): it holds what it is built with, the
// converted event a, its time b (wall clock, ms), then c and d as given.
package tg;

public class c_2 {
    public final Object a;
    public final long b;
    public final Object c;
    public final boolean d;

    public c_2(Object a, long b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
