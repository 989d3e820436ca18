package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteGaleriePhotos;

/** Injecteur de la {@link com.quatera.appmobile.activites.ActiviteGaleriePhotos},
 * utilise par le {@link PolitiqueGaleriePhotosListener}. */
public interface GaleriePhotosInjector {
    /**
     * Appelée une seule fois par activité, sous la garde du drapeau injected.
     */
    void injectGaleriePhotos(ActiviteGaleriePhotos activite);
}
