package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Classe de base pour l'activité de création de compte, configurée pour Hilt.
 */
public abstract class CreezCompteHiltBase extends ActiviteBaseAnalytique
  implements ComponentProvider {

  // Capsule pour les dépendances Hilt.
  public volatile ActivityComponentManager componentManager;

  // Clé de synchronisation pour l'injection.
  public final Object componentLock = new Object();

  // Indique si l'injection des dépendances a été déclenchée.
  public boolean injected = false;

  public CreezCompteHiltBase() {
    ajouterEcouteur(new CreezCompteInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field: exactly one manager is created, and the lock is
    // skipped once it exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Later calls go through the same manager, so each activity gets a single component.
    return componentManager.generatedComponent();
  }
}
