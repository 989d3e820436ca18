package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteFavoris;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class FavorisInjectorListener implements callbacks.ActivityCallback {
    public final FavorisHiltBaseActivity host;

    public FavorisInjectorListener(FavorisHiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        FavorisHiltBaseActivity activite = host;
        if (!activite.injected) {
            activite.injected = true;
            ((FavorisInjector) activite.generatedComponent()).injectFavoris((ActiviteFavoris) activite);
        }
    }
}
