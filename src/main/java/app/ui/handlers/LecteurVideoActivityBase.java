package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import components.ComponentProvider;

/**
 * Hilt base activity of the video player: creates the component manager on demand and
 * injects the activity once its context is available.
 */
public abstract class LecteurVideoActivityBase extends ActiviteBaseAnalytique implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public LecteurVideoActivityBase() {
    super();
    ajouterEcouteur(new LecteurVideoCallback(this));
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
