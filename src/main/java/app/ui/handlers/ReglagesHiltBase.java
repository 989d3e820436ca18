package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base pour l'activité des réglages, pour y injecter les dépendances de Hilt.
 */
public abstract class ReglagesHiltBase extends ActiviteBaseAnalytique
  implements ComponentProvider {

  // Capsule pour les dépendances Hilt.
  public volatile ActivityComponentManager componentManager;

  // Clé de synchronisation pour l'injection.
  public final Object componentLock = new Object();

  // Indique si l'injection des dépendances a été déclenchée.
  public boolean injected = false;

  /**
   * The injection listener is added at construction, before the activity can signal that it is
   * ready.
   */
  public ReglagesHiltBase() {
    ajouterEcouteur(new ReglagesInjectorCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: one manager per activity, and the lock is taken only while it is
    // still null.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    // Returns the component of the single shared manager.
    return componentManager.generatedComponent();
  }
}
