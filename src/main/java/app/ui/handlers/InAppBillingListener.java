package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteInAppBilling;

// Injecte les dépendances de l'activité une seule fois, quand son contexte est prêt.
public final class InAppBillingListener implements e.ContextReadyListener {
    public final InAppBillingHiltBaseActivity host;

    public InAppBillingListener(InAppBillingHiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextReady() {
        InAppBillingHiltBaseActivity activite = host;
        if (!activite.injected) {
            activite.injected = true;
            ((InAppBillingInjector) activite.generatedComponent()).injectInAppBilling((ActiviteInAppBilling) activite);
        }
    }
}
