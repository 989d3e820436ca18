package app.ui.handlers;

import base.ActiviteBaseAnalytique;
import components.ComponentProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base d'activité qui tient le gestionnaire de composant Hilt et enregistre,
 * dès la construction, le rappel déclenchant l'injection de l'article.
 */
public abstract class HiltInjectedArticleActivity extends ActiviteBaseAnalytique implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the callback registered in the constructor the first time it runs, so injection
     * happens once.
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
     * Registering at construction ensures the injector is in place before the first
     * onContextAvailable call.
     */
    public HiltInjectedArticleActivity() {
        // Enregistre le rappel qui déclenche l'injection.
        ajouterEcouteur(new ArticleActivityInjector(this));
    }
}
