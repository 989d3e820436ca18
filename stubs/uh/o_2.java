// Stands in for the Kotlin standard library's EmptyList (kotlin.collections, obfuscated uh.o_2): a_5 is its one
// instance.
package uh;

import java.util.Collections;
import java.util.List;

public final class o_2 {
    public static final List a_5 = Collections.emptyList();

    private o_2() {
    }
}
