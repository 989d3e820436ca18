package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Classe de base pour l'activité des sujets, configurée pour Hilt.
 */
public abstract class SujetHiltBase extends ActiviteBaseAnalytique
  implements ComponentProvider {

  // Capsule pour les dépendances Hilt.
  public volatile ActivityComponentManager componentManager;

  // Clé de synchronisation pour l'injection.
  public final Object componentLock = new Object();

  // Indique si l'injection des dépendances a été déclenchée.
  public boolean injected = false;

  public SujetHiltBase() {
    ajouterEcouteur(new SujetInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the first caller creates the manager under the lock, and later calls
    // skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // The component comes from the single shared manager.
    return componentManager.generatedComponent();
  }
}
