// Stand-in for Hilt's ComponentSupplier (obfuscated e_2): builds the application's component.
package dagger.hilt.android.internal.managers;

public interface e_2 {
    /** No component until the application's supplier hands one over. */
    default Object get() {
        return null;
    }
}
