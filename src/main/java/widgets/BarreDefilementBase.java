/*
 * Base for the BarreDefilement view that injects it once from its Hilt view component during
 * construction. generatedComponent creates the ViewComponentManager on first use, and the
 * constructor casts the component to BarreDefilementInjector and calls injectNothing.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quatera.appmobile.composantes.BarreDefilement;

import components.ComponentProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BarreDefilementBase extends LinearLayout implements ComponentProvider {
    public ViewComponentManager componentManager;
    public boolean injected;
    
    public BarreDefilementBase(final Context context, final AttributeSet set) {
        super(context, set);
        // The flag limits injection to a single run per instance.
        if (!this.injected) {
            this.injected = true;
            final BarreDefilementInjector injector = (BarreDefilementInjector)this.generatedComponent();
            final BarreDefilement barreDefilement = (BarreDefilement)this;
            injector.injectNothing();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // One manager is made per view and reused on later calls.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }
}
