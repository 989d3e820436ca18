// Stand-in for Hilt's FragmentComponentManager: builds a fragment's component, once, from its
// screen's component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import components.ComponentProvider;

public final class FragmentComponentManager implements ComponentProvider {
    /** FragmentComponentBuilderEntryPoint: the screen's component builds the fragment's. */
    public interface a_2 {
        Object fragmentComponent(Fragment fragment);
    }

    private final Fragment fragment;
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // No attached check: a detached fragment fails here, where Hilt throws
                    // IllegalStateException.
                    component = ((a_2) ((ComponentProvider) fragment.getActivity()).generatedComponent()).fragmentComponent(fragment);
                }
            }
        }
        return component;
    }

    /** The activity a (possibly wrapped) context belongs to. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
