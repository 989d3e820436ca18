// Stands in for an obfuscated library's event manager (qg.q_2): c modifies each batch of events before d stores
// them (d.a is the qg.g store, d.b the df.t_2 converter), g is told of the stored batch, and e, the dispatch
// task, runs unless the mode b.d is 1.
package qg;

import java.util.List;

public class q_2 {
    public Mode b;
    public Modifier c;
    public androidx.appcompat.widget.m_2 d;
    public Runnable e;
    public Object g;

    public static class Mode {
        public int d;
    }

    public interface Modifier {
        List a(List events);
    }
}
