// Stands in for Firebase's Component (obfuscated z8.a_2): its name (a), provided interfaces (b), dependencies (c),
// instantiation (d), type (e), factory (f) and published events (g).
package z8;

import java.util.Set;

public final class a_2<T> {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final d_2 f;
    public final Set g;

    public a_2(String a, Set b, Set c, int d, int e, d_2 f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
