package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteFavoris;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class FavorisInjectorListener implements e.ContextReadyListener {
    public final FavorisHiltBaseActivity host;

    public FavorisInjectorListener(FavorisHiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextReady() {
        FavorisHiltBaseActivity activite = host;
        if (!activite.injected) {
            activite.injected = true;
            ((FavorisInjector) activite.generatedComponent()).injectFavoris((ActiviteFavoris) activite);
        }
    }
}
