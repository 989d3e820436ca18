// Stand-in for Hilt's ActivityComponentManager: builds a screen's component, once, from the
// application's component (through the retained component), on first request.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import components.ComponentProvider;

public final class ActivityComponentManager implements ComponentProvider {
    /** ActivityComponentBuilderEntryPoint: the retained component builds the screen's component. */
    public interface a_3 {
        Object activityComponent(Activity activity);
    }

    private final Activity activity;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // A non-Hilt application fails this cast; Hilt throws IllegalStateException
                    // with a message instead.
                    Object singleton = ((ComponentProvider) activity.getApplication()).generatedComponent();
                    component = ((a_3) ((c_2.a_2) singleton).retainedComponent()).activityComponent(activity);
                }
            }
        }
        return component;
    }
}
