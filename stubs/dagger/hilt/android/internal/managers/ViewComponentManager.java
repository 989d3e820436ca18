// Stand-in for Hilt's ViewComponentManager: builds a view's component, once, from the component
// of the screen the view lives in.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import components.ComponentProvider;

public final class ViewComponentManager implements ComponentProvider {
    /** ViewComponentBuilderEntryPoint: the screen's component builds the view's. */
    public interface a_2 {
        Object viewComponent(View view);
    }

    /** The context Hilt gives a fragment's views: the activity's context, tied to the fragment. */
    public static final class FragmentContextWrapper extends ContextWrapper {
        public final Fragment fragment;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            this(inflater.getContext(), fragment);
        }
    }

    private final View view;
    private Object component;

    public ViewComponentManager(View view) {
        this.view = view;
    }

    @Override
    public Object generatedComponent() {
        // No lock and never the fragment's component, unlike Hilt, which locks and can use it.
        if (component == null) {
            ComponentProvider screen = (ComponentProvider) FragmentComponentManager.findActivity(view.getContext());
            component = ((a_2) screen.generatedComponent()).viewComponent(view);
        }
        return component;
    }
}
