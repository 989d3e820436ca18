/*
 * Base for Hilt-injected fragments. It lazily builds one FragmentComponentManager, hands out a
 * single FragmentContextWrapper as the fragment's context from m(), and injects the fragment
 * exactly once. B(Activity) and C(Context) both create the wrapper and inject when first called,
 * guarded by the injected flag, so whichever runs first does the work.
 */
package app.section.ui;

import app.util.AppHelpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import flags.FlagHolder;
import ui.BaseFragment;

public abstract class BaseInjectedFragment extends BaseFragment implements
    ComponentProvider {
  // Single wrapper instance handed out as the fragment's context
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set from FlagHolder only when the wrapper is built. Once true, m() keeps returning the
   * existing wrapper even when the base context is null.
   */
  public boolean hasParentContext;

  /**
   * Volatile, so the double-checked lock in generatedComponent sees a fully built manager without
   * taking the lock on every call.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  // Set once the fragment has been injected
  public boolean injected = false;

  @Override
  public Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }


  /**
   * Builds the wrapper only once; later calls keep the first wrapper and flag even if the base
   * context has changed.
   */
  public void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
      hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
    }
  }

  @Override
  public Context m() {
    // No context before attach unless the flag allows it
    if (super.m() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void B(Activity activity) {
    Z = true;
    // A repeated call must come from the same activity the existing wrapper was built on, because
    // the wrapper and injected component are never rebuilt; a different activity fails the state
    // check.
    AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
            == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");
    ensureContextWrapper();
    // The flag is set before inject so the other callback skips injection. The casts to
    // SectionFragmentInjector and SectionFragment tie this base to SectionFragment alone.
    if (!injected) {
      injected = true;
      SectionFragmentInjector injector = ((SectionFragmentInjector) generatedComponent());
      injector.inject((SectionFragment) this);
    }
  }

  @Override
  public void C(Context context) {
    super.C(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SectionFragmentInjector injector = ((SectionFragmentInjector) generatedComponent());
      injector.inject((SectionFragment) this);
    }
  }

  @Override
  public LayoutInflater I(Bundle savedInstanceState) {
    LayoutInflater inflater = super.I(savedInstanceState);
    // Uses a new wrapper around the inflater and this fragment, separate from the shared
    // contextWrapper returned by m().
    return inflater
        .cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
