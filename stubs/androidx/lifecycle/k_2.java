// Stand-in for AndroidX's LifecycleOwner under its obfuscated name (androidx.lifecycle.k_2).
package androidx.lifecycle;

public interface k_2 {
    Lifecycle getLifecycle();
}
