// Stands in for the Kotlin standard library's listOf(element) (kotlin.collections, obfuscated a7.b0.p): a list
// holding just that element.
package a7;

import java.util.Collections;
import java.util.List;

public final class b0 {
    public static <T> List<T> p(T element) {
        return Collections.singletonList(element);
    }
}
