package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base d'activité qui tient le gestionnaire de composant Hilt et enregistre,
 * dès la construction, le rappel déclenchant l'injection de la politique de confidentialité.
 */
public abstract class HiltInjectedPolitiqueActivity extends ActiviteBaseAnalytique implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false. The registered callback sets it just before injecting, so later triggers have
     * no effect.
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
     * The callback is registered in the constructor so that injection happens as soon as a context
     * becomes available.
     */
    public HiltInjectedPolitiqueActivity() {
        // Enregistre le rappel qui déclenche l'injection.
        ajouterEcouteur(new PolitiqueActivityInjector(this));
    }
}
