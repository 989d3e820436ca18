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

public abstract class GrandFormatArticleFragment extends BaseFragment implements ComponentProvider {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean hasParentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Never set back to false here, so an instance that attaches again is not injected a second
    * time.
    */
   public boolean injected = false;

   public GrandFormatArticleFragment() {
      super(com.quatera.appmobile.R.layout.fragment_article_grand_format);
   }

   @Override
   public final void B(Activity activity) {
      Z = true;
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Fails when the stored wrapper resolves to a different activity than the one being
      // attached.
      AppHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      // The cast in the injection call requires ArticleGrandFormatFragment as the concrete type.
      if (!this.injected) {
         this.injected = true;
         ((GrandFormatArticleInjector)this.generatedComponent()).injectGrandFormat((ArticleGrandFormatFragment)this);
      }

   }

   @Override
   public final void C(Context context) {
      super.C(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((GrandFormatArticleInjector)this.generatedComponent()).injectGrandFormat((ArticleGrandFormatFragment)this);
      }

   }

   @Override
   public final LayoutInflater I(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.I(savedInstanceState);
      return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The fast path skips the lock once the volatile field is set; the inner check covers a race
      // on first use.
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
      // A wrapper made here is never rebuilt, so later changes in super.m() are not picked up by
      // it.
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.m(), this);
         this.hasParentContext = FlagHolder.isFragmentGetContextFixDisabled(super.m());
      }

   }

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
