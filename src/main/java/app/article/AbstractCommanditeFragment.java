/*
 * Prepares ArticleFragment2 for Hilt: it owns the fragment's component, wraps its context and
 * injects its dependencies once, with the fragment_article_commandite layout handed to
 * BaseFragment. Either onAttach overload creates the wrapper, then casts the lazily made component
 * to CommanditeArticleInjector and injects this object as an ArticleFragment2. m() returns the
 * stored wrapper, and I() gives each inflater a fresh wrapper tied to this fragment.
 */
package app.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.BaseFragment;
import components.ComponentProvider;
import flags.FlagHolder;
import app.util.AppHelpers;

import com.quatera.appmobile.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base Hilt de {@link ArticleFragment2}. */
public abstract class AbstractCommanditeFragment extends BaseFragment implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the call, so a second attach through either
     * one does not inject again.
     */
    public boolean injected = false;
    public boolean hasParentContext;

    public AbstractCommanditeFragment() {
        super(R.layout.fragment_article_commandite);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // if super.m() now returns another context.
        if (contextWrapper == null) {
            Context parentContext = super.m();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
            hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // Null is returned only when super.m() is null and hasParentContext is false, and the flag
        // stays false until ensureContextWrapper first runs.
        if (super.m() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        Z = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // With a wrapper already present, its activity must be the one passed in; otherwise the
        // check fails before the wrapper or the injection is touched.
        AppHelpers.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((CommanditeArticleInjector) generatedComponent()).injectCommandite((ArticleFragment2) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((CommanditeArticleInjector) generatedComponent()).injectCommandite((ArticleFragment2) this);
        }
    }
}
