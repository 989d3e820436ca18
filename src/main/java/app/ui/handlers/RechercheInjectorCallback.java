/*
 * On the first ready notification, hands the search activity to the component's search-ready
 * callback. The `injected` flag is set beforehand, so later notifications do nothing.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteRecherche;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class RechercheInjectorCallback implements ActivityCallback {

    public final RechercheHiltBase activite;

    public RechercheInjectorCallback(RechercheHiltBase activite) {
        this.activite = activite;
    }

    @Override
    public void onReady() {
        if (!activite.injected) {
            activite.injected = true;
            ((RechercheCallback) activite.generatedComponent())
                    .onRechercheReady((ActiviteRecherche) activite);
        }
    }
}
