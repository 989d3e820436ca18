// Stand-in for AndroidX's Observer under its obfuscated name (androidx.lifecycle.r_2), whose
// onChanged is named a.
package androidx.lifecycle;

public interface r_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
