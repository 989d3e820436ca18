// Stands in for AndroidX WorkManager's ConstraintTracker (obfuscated z2.h_2): e is the tracked constraint's
// current state, the one its listeners are handed.
package z2;

public class h_2<T> {
    public T e;
}
