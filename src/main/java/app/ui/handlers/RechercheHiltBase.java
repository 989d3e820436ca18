package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Classe de base pour l'activité de recherche, configurée pour Hilt.
 */
public abstract class RechercheHiltBase extends ActiviteBaseAnalytique
  implements ComponentProvider {

  // Capsule pour les dépendances Hilt.
  public volatile ActivityComponentManager componentManager;

  // Clé de synchronisation pour l'injection.
  public final Object componentLock = new Object();

  // Indique si l'injection des dépendances a été déclenchée.
  public boolean injected = false;

  /**
   * Registered at construction, so the injection listener is in place before the activity becomes
   * ready.
   */
  public RechercheHiltBase() {
    ajouterEcouteur(new RechercheInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field: one manager per activity, with the lock
    // taken only on the first call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Each later call reuses the same manager and returns its component.
    return componentManager.generatedComponent();
  }
}
