// Stands in for an obfuscated library loader (ob.b_2): c is its loaded value, d its listeners (ob.a_2.a_3).
package ob;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    public Object c;
    public final List<a_2.a_3> d = new CopyOnWriteArrayList<>();
}
