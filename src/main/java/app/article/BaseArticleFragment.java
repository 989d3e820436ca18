package app.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.AppHelpers;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import flags.FlagHolder;
import ui.BaseFragment;

public abstract class BaseArticleFragment extends BaseFragment implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   /**
    * Volatile so that a manager published under componentLock is seen by threads that skip the
    * lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void B(Activity activity) {
      Z = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // The existing wrapper, if any, must point at the same activity now attaching; a different
      // one fails the check.
      AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      // The concrete subclass must be CaricatureFragment, or the cast in the injection call throws
      // ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((CaricatureInjector)this.generatedComponent()).injectCaricature((CaricatureFragment)this);
      }

   }

   @Override
   public final void C(Context context) {
      super.C(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((CaricatureInjector)this.generatedComponent()).injectCaricature((CaricatureFragment)this);
      }

   }

   @Override
   public final LayoutInflater I(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.I(savedInstanceState);
      // Each call builds a new wrapper from the inflater; it is separate from the contextWrapper
      // field.
      return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initializeContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
         // hasParentContext is set only here and only once, so it holds the flag's value at the
         // time the wrapper was first created.
         this.hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
      }

   }

   /**
    * A null super.m() returns null only while hasParentContext is false; otherwise
    * initializeContext makes sure a wrapper exists and it is returned.
    */
   @Override
   public final Context m() {
      // without a host context the wrapper is only returned when the policy allows it
      if (super.m() == null && !this.hasParentContext) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }
}
