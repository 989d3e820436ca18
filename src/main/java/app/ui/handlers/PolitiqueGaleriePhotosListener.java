/*
 * Bridges the host's onReady callback to GaleriePhotosInjector, casting the generated component
 * and the host to their concrete types.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteGaleriePhotos;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class PolitiqueGaleriePhotosListener implements callbacks.ActivityCallback {
    public final GaleriePhotosHiltBaseActivity host;

    public PolitiqueGaleriePhotosListener(GaleriePhotosHiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        GaleriePhotosHiltBaseActivity activite = host;
        if (!activite.injected) {
            // The flag is raised before injecting, so a repeated onReady skips injection.
            activite.injected = true;
            ((GaleriePhotosInjector) activite.generatedComponent()).injectGaleriePhotos((ActiviteGaleriePhotos) activite);
        }
    }
}
