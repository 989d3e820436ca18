// Stands in for AndroidX's SafeIterableMap (androidx.arch.core.internal, obfuscated p.b_2): a map kept in
// insertion order whose iterator (e_2) walks a copy of its entries, so changes made meanwhile do not disturb it.
package p;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class b_2<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Walks a snapshot, so entries removed meanwhile still come up, unlike SafeIterableMap.
        return new e_2<>(new ArrayList<>(map.entrySet()).iterator());
    }

    public static class e_2<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> entries;

        e_2(Iterator<Map.Entry<K, V>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return entries.next();
        }
    }
}
