package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteInAppBilling;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteInAppBilling},
 * utilise par l'{@link InAppBillingListener}. */
public interface InAppBillingInjector {
    /**
     * Appelée une seule fois par activité, sous la garde du drapeau injected.
     */
    void injectInAppBilling(ActiviteInAppBilling activite);
}
