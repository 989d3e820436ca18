// Stands in for Room's InvalidationTracker (androidx.room, obfuscated c2.j_2): j maps each observer (c_2) to its
// wrapper (d_2), whose b hands the invalidated table names on.
package c2;

public class j_2 {
    public final p.b_2<c_2, d_2> j = new p.b_2<>();

    public abstract static class c_2 {
    }

    public abstract static class d_2 {
        public abstract void b(String[] tables);
    }
}
