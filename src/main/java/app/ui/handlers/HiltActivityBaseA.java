package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import components.ComponentProvider;

/**
 * Hilt base activity: creates the component manager on demand and injects the activity
 * once its context is available.
 */
public abstract class HiltActivityBaseA extends ActiviteBaseAnalytique implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivityBaseA() {
    super();
    ajouterEcouteur(new InAppBillingListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
