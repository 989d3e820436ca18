// Stands in for the Kotlin standard library's null checks (kotlin.jvm.internal.Intrinsics) under their obfuscated
// name hi.h_2: each throws when the value it checks is null.
package hi;

public final class h_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(Object value, String paramName) {
        if (value == null) {
            // Kotlin's message also names the calling method.
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
