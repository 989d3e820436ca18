/*
 * Supplies ArticleBriefingFragment with a Hilt component, a context wrapper and a single injection
 * of its dependencies, and passes the fragment_article_briefing layout to BaseFragment. On attach,
 * the wrapper is created before the component is built and cast to BriefingArticleInjector. The
 * fragment is then injected as an ArticleBriefingFragment, so a subclass of any other type fails
 * that cast. m() serves the cached wrapper, and I() clones each inflater into a new wrapper bound
 * to this fragment.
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

/** Base Hilt de {@link ArticleBriefingFragment}. */
public abstract class AbstractBriefingFragment extends BaseFragment implements ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasParentContext;

    public AbstractBriefingFragment() {
        super(R.layout.fragment_article_briefing);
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
        // Runs its body once; hasParentContext is computed here too, so it stays false until the
        // first call.
        if (contextWrapper == null) {
            Context parentContext = super.m();
            contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
            hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // With no context from super.m() and the flag off, null is returned and no wrapper is
        // built.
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
        // Compares against the activity found from the existing wrapper; the first attach passes
        // because no wrapper exists yet.
        AppHelpers.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((BriefingArticleInjector) generatedComponent()).injectBriefing((ArticleBriefingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            ((BriefingArticleInjector) generatedComponent()).injectBriefing((ArticleBriefingFragment) this);
        }
    }
}
