package ui.gallery;

import app.util.AppHelpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends BaseFragment implements components.ComponentProvider {
    public ViewComponentManager.FragmentContextWrapper wrapperContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.Z = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.wrapperContext;
        // Fails when a wrapper already exists and it belongs to a different activity than the one
        // passed in.
        AppHelpers.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The casts assume the subclass is ImageFragment and the component implements
        // ImageFragmentInjector; any other subclass gets a ClassCastException here.
        if (!injected) {
            injected = true;
            ((ImageFragmentInjector)generatedComponent()).inject((ImageFragment)this);
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((ImageFragmentInjector)generatedComponent()).inject((ImageFragment)this);
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers end up sharing a
        // single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // Runs once; later calls keep the first wrapper and the first flag value.
        if (wrapperContext == null) {
            Context context = super.m();
            wrapperContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = flags.FlagHolder.isFragmentGetContextFixDisabled(super.m());
        }
    }

    @Override
    public final Context m() {
        // Without a base context this returns null unless the flag recorded in ensureContext is
        // set, in which case the wrapper built earlier is returned.
        if ((super.m() == null) && (!hasParentContext)) {
            return null;
        }
        ensureContext();
        return wrapperContext;
    }
}
