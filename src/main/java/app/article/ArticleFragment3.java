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

public abstract class ArticleFragment3 extends BaseFragment implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Keeps injection to one run when both B and C run; whichever runs first injects.
    */
   public boolean injected = false;

   public ArticleFragment3() {
      super(com.quatera.appmobile.R.layout.fragment_article);
   }

   @Override
   public final void B(Activity activity) {
      Z = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Once a wrapper exists, it must resolve to the activity passed in, so a second attach with
      // a different activity fails this check.
      AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      // The cast needs the concrete subclass to be ArticleDetailFragment; any other subclass
      // throws ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((DefaultArticleInjector)this.generatedComponent()).injectDefault((ArticleDetailFragment)this);
      }

   }

   @Override
   public final void C(Context context) {
      super.C(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((DefaultArticleInjector)this.generatedComponent()).injectDefault((ArticleDetailFragment)this);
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
            // Checked again inside the lock so that two threads that both saw null create only one
            // manager.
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
         // Read only while the wrapper is first built; later calls never read it again.
         this.hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
      }

   }

   /**
    * Example: while no wrapper has been built, hasParentContext is still false, so a null
    * super.m() gives null. Once the wrapper is built with the flag true, that wrapper is still
    * returned after super.m() goes null.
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
