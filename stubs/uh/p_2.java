// Stands in for the Kotlin standard library's EmptyMap (kotlin.collections, obfuscated uh.p_2): a is its one
// instance.
package uh;

import java.util.Collections;
import java.util.Map;

public final class p_2 {
    public static final Map a = Collections.emptyMap();

    private p_2() {
    }
}
