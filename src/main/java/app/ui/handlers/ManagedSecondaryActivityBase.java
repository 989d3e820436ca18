/*
 * Activity base that registers a PrincipaleActivityInjector listener during construction and
 * creates its ActivityComponentManager lazily on the first generatedComponent call. Creation uses
 * double-checked locking on componentLock, and the volatile field makes concurrent first calls
 * share one manager.
 */
package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ManagedSecondaryActivityBase extends ActiviteBaseAnalytique implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ManagedSecondaryActivityBase() {
        ajouterEcouteur(new PrincipaleActivityInjector(this));
    }

    @Override // components.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
