// Stands in for AndroidX WorkManager's ConstraintListener (obfuscated x2.a_2): a is onConstraintChanged, handed
// the tracker's new state.
package x2;

public interface a_2<T> {
    void a(T newValue);
}
