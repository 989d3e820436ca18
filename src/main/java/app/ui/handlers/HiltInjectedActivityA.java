package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base d'activité qui tient le gestionnaire de composant Hilt et enregistre,
 * dès la construction, le rappel déclenchant l'injection.
 */
public abstract class HiltInjectedActivityA extends ActiviteBaseAnalytique implements ComponentProvider {
    /**
     * Volatile so that the unsynchronized first check sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays false until the registered callback runs its first injection. This keeps injection to
     * once per instance.
     */
    public boolean injected = false;

    /**
     * Renvoie le composant généré, en créant le gestionnaire à la première demande.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Verrouillage à double vérification : un seul gestionnaire est créé.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * The callback is registered in the constructor, before any context exists, so injection waits
     * for the callback's trigger.
     */
    public HiltInjectedActivityA() {
        // Enregistre le rappel qui déclenche l'injection.
        ajouterEcouteur(new AbonnezVousCallback(this));
    }
}
