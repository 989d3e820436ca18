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

public abstract class EditorialArticleFragment extends BaseFragment implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by B and C so that the injector runs at most once per instance.
    */
   public boolean injected = false;

   public EditorialArticleFragment() {
      super(com.quatera.appmobile.R.layout.fragment_article_editorial);
   }

   @Override
   public final void B(Activity activity) {
      Z = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Example: after attaching to one activity, a later B call with another activity finds the
      // stored wrapper pointing at the first one and fails the check.
      AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      // The instance must be an ArticleFragment4 for the cast in the injection call to succeed.
      if (!this.injected) {
         this.injected = true;
         ((ChroniqueArticleInjector)this.generatedComponent()).injectChronique((ArticleFragment4)this);
      }

   }

   @Override
   public final void C(Context context) {
      super.C(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((ChroniqueArticleInjector)this.generatedComponent()).injectChronique((ArticleFragment4)this);
      }

   }

   @Override
   public final LayoutInflater I(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.I(savedInstanceState);
      return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            // Second null check under the lock; without it, callers racing on first use could each
            // construct a manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Builds the wrapper around super.m() only when none exists and sets hasParentContext at the
    * same moment, so repeated calls change nothing.
    */
   public final void initializeContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
         this.hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
      }

   }

   /**
    * Returns null only if super.m() is null and hasParentContext is false, which includes every
    * call made before a wrapper has set the flag.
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
