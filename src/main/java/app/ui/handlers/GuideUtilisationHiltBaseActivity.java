/*
 * Abstract base for the user guide activity. The constructor registers a GuideUtilisationListener,
 * which on onReady sets injected and injects through the component that generatedComponent builds
 * lazily, once per instance.
 */
package app.ui.handlers;

public abstract class GuideUtilisationHiltBaseActivity extends base.ActiviteBaseAnalytique implements components.ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * GuideUtilisationListener sets this before injecting, so later onReady calls skip injection.
     */
    public boolean injected = false;

    public GuideUtilisationHiltBaseActivity() {
        ajouterEcouteur(new GuideUtilisationListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
