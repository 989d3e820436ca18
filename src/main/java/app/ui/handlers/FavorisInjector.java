package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteFavoris;

/**
 * Interface de Hilt pour l'injection de dépendances dans l'activité des favoris.
 */
public interface FavorisInjector {
    /**
     * Injects the dependencies of the favourites activity.
     */
    void injectFavoris(ActiviteFavoris activite);
}
