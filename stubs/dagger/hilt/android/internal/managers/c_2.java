// Stand-in for Hilt's ActivityRetainedComponentManager (obfuscated c_2): its entry points.
package dagger.hilt.android.internal.managers;

public final class c_2 {
    /** ActivityRetainedComponentBuilderEntryPoint: the application's component builds it. */
    public interface a_2 {
        Object retainedComponent();
    }

    /** ActivityRetainedLifecycleEntryPoint. */
    public interface c_3 {
    }
}
