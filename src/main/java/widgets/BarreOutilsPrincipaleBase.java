/*
 * Base for BarreOutilsPrincipale that injects the view once while it is being built. The lazily
 * created ViewComponentManager yields the component, which is cast to BarreOutilsInjector and
 * handed this view.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quatera.appmobile.composantes.BarreOutilsPrincipale;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BarreOutilsPrincipaleBase extends LinearLayout implements ComponentProvider
{
    public ViewComponentManager componentManager;
    public boolean injected;
    
    public BarreOutilsPrincipaleBase(final Context context, final AttributeSet set) {
        super(context, set);
        // The flag stops a second injection of the same instance.
        if (!this.injected) {
            this.injected = true;
            ((BarreOutilsInjector)this.generatedComponent()).injectBarreOutils((BarreOutilsPrincipale)this);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // One manager is made per view and reused after the first call.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }
}
