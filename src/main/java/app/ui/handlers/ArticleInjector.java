package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteArticle;

/**
 * Interface pour l'injection des dépendances Hilt dans l'activité.
 */
public interface ArticleInjector {
    /**
     * Fills the injected fields of the given article activity.
     */
    void injectArticle(ActiviteArticle activite);
}
