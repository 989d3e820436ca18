package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base d'activité qui tient le gestionnaire de composant Hilt et enregistre,
 * dès la construction, le rappel déclenchant l'injection.
 */
public abstract class HiltInjectedActivityB extends ActiviteBaseAnalytique implements ComponentProvider {
    /**
     * Volatile so that the unsynchronized first check sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the registered callback on its first run, so injection happens once per instance.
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
     * The callback is registered at construction, so injection runs only when that callback is
     * triggered.
     */
    public HiltInjectedActivityB() {
        // Enregistre le rappel qui déclenche l'injection.
        ajouterEcouteur(new OnboardingCallback(this));
    }
}
