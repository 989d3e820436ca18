/*
 * Single-method contract for objects that hand back a value from obtain().
 */
package app.util;

public interface ValueSupplier {
    Object obtain();
}
