package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteInAppBilling;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class InAppBillingListener implements callbacks.ActivityCallback {
    public final HiltActivityBaseA host;

    public InAppBillingListener(HiltActivityBaseA host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        HiltActivityBaseA activite = host;
        if (!activite.injected) {
            activite.injected = true;
            ((InAppBillingInjector) activite.generatedComponent()).injectInAppBilling((ActiviteInAppBilling) activite);
        }
    }
}
