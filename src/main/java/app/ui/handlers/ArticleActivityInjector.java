package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteArticle;

/**
 * Rappel qui injecte {@link ActiviteArticle} une seule fois, via le composant
 * fourni par {@link HiltInjectedArticleActivity}.
 */
public final class ArticleActivityInjector implements ActivityCallback {

    public final HiltInjectedArticleActivity activity;

    public ArticleActivityInjector(HiltInjectedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady() {
        // The flag is set before injecting, so a second trigger skips the injection even if the
        // first one throws.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ArticleInjector) this.activity.generatedComponent()).injectArticle((ActiviteArticle) this.activity);
        }
    }
}
