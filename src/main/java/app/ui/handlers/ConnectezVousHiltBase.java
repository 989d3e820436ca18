/*
 * Base for the login activity. It registers its injection callback at construction and builds one
 * component manager per instance, on first request.
 */
package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Classe de base pour l'activité de connexion, configurée pour Hilt.
 */
public abstract class ConnectezVousHiltBase extends ActiviteBaseAnalytique
        implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ConnectezVousHiltBase() {
    ajouterEcouteur(new ConnectezVousInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field together with the lock ensures that concurrent
    // first calls create only one manager.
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
