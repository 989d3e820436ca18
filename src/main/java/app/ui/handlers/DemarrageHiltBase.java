package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Classe de base pour l'activité de démarrage, pour y injecter les dépendances Hilt.
 */
public abstract class DemarrageHiltBase extends ActiviteBaseAnalytique
  implements ComponentProvider {

  // Capsule de dépendances Hilt.
  public volatile ActivityComponentManager componentManager;

  // Clé de synchronisation pour l'injection.
  public final Object componentLock = new Object();

  // Indique si l'injection des dépendances a été déclenchée.
  public boolean injected = false;

  public DemarrageHiltBase() {
    ajouterEcouteur(new DemarrageInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field guarantees a single manager per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Every call returns the component of that one manager.
    return componentManager.generatedComponent();
  }
}
