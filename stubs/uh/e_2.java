// Stands in for the Kotlin standard library's ArrayAsCollection (kotlin.collections, obfuscated uh.e_2): a
// read-only collection over an array. The flag says whether the array came as varargs; the library uses it only
// to skip a copy, and copies are always made here.
package uh;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class e_2<T> extends AbstractCollection<T> {
    private final T[] values;

    public e_2(T[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
