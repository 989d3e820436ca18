/*
 * Holds a shared Boolean false constant, the same object as Boolean.FALSE.
 */
package app.perf;

public final class BooleanDefaults {
    public static final Boolean FALSE = Boolean.FALSE;
}
