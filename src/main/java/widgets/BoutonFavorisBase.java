/*
 * Base for BoutonFavoris that injects the button once while it is being built. The lazily created
 * ViewComponentManager yields the component, which is cast to BoutonFavorisInjector and handed
 * this button.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.quatera.appmobile.composantes.BoutonFavoris;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BoutonFavorisBase extends androidx.appcompat.widget.o_2 implements ComponentProvider
{
    public ViewComponentManager componentManager;
    public boolean injected;
    
    public BoutonFavorisBase(final Context context, final AttributeSet set) {
        super(context, set);
        // The flag stops a second injection of the same instance.
        if (!this.injected) {
            this.injected = true;
            ((BoutonFavorisInjector)this.generatedComponent()).injectBoutonFavoris((BoutonFavoris)this);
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
