/*
 * Bridges the host's onReady callback to GuideUtilisationInjector, casting the generated component
 * and the host to their concrete types.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteGuideUtilisation;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class GuideUtilisationListener implements callbacks.ActivityCallback {
    public final GuideUtilisationHiltBaseActivity host;

    public GuideUtilisationListener(GuideUtilisationHiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        GuideUtilisationHiltBaseActivity activite = host;
        if (!activite.injected) {
            // The flag is raised before injecting, so a repeated onReady skips injection; a host
            // that is not an ActiviteGuideUtilisation fails at the cast.
            activite.injected = true;
            ((GuideUtilisationInjector) activite.generatedComponent()).injectGuideUtilisation((ActiviteGuideUtilisation) activite);
        }
    }
}
