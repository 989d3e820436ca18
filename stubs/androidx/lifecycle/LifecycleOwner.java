// Stand-in for AndroidX's androidx.lifecycle.LifecycleOwner (the same type as k_2, its
// obfuscated name).
package androidx.lifecycle;

public interface LifecycleOwner extends k_2 {
}
