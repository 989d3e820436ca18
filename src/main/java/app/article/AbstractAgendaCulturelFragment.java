/*
 * Gives ArticleFragment its Hilt component, a wrapped context and a one-time injection of its
 * dependencies, and passes the fragment_article_agenda_culturel layout to BaseFragment's
 * constructor. Each onAttach overload builds the context wrapper, then casts the lazily built
 * component to AgendaArticleInjector and injects this fragment, so the fragment must be an
 * ArticleFragment or the cast fails. m() normally returns the cached wrapper, while I() wraps each
 * inflater in a new wrapper tied to this fragment.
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Base Hilt de {@link ArticleFragment}. */
public abstract class AbstractAgendaCulturelFragment extends BaseFragment implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Created on first use with double-checked locking; volatile makes a manager built under
     * componentLock visible to threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first is the only one that
     * injects.
     */
    public boolean injected = false;
    public boolean hasParentContext;

    public AbstractAgendaCulturelFragment() {
        super(com.quatera.appmobile.R.layout.fragment_article_agenda_culturel);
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

    /**
     * Builds the wrapper only once; later calls keep it even if super.m() has changed, and
     * hasParentContext stays as read on that same first call.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.m();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
            hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only while super.m() is null and hasParentContext is false;
        // hasParentContext stays false until ensureContextWrapper has run.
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
        // Once a wrapper exists, attaching to an activity other than the one it wraps fails this
        // check before any new wrapper or injection.
        AppHelpers.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((AgendaArticleInjector) generatedComponent()).injectAgenda((ArticleFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((AgendaArticleInjector) generatedComponent()).injectAgenda((ArticleFragment) this);
        }
    }
}
