package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteGuideUtilisation;

/** Injecteur de la {@link com.quatera.appmobile.activites.ActiviteGuideUtilisation},
 * utilise par le {@link GuideUtilisationListener}. */
public interface GuideUtilisationInjector {
    /**
     * Appelée une seule fois par activité, sous la garde du drapeau injected.
     */
    void injectGuideUtilisation(ActiviteGuideUtilisation activite);
}
