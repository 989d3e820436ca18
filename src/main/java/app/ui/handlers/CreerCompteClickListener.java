/*
 * Opens the account creation screen from settings, then sends the analytics event with a creation
 * action.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Gestionnaire pour le lancement de la création de compte.
 */
public final class CreerCompteClickListener implements View.OnClickListener {

    public final ActiviteReglages reglages;
    public final AnalyticsEvent evenement;

    public CreerCompteClickListener(ActiviteReglages activite, AnalyticsEvent evenement) {
        reglages = activite;
        this.evenement = evenement;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reglages.getApplicationContext(), ActiviteCreezCompte.class);
        // Status 0 is passed under the same status key that the subscription button in settings
        // uses.
        intent.putExtra("CLE_PARAMETRE_STATUT", 0);
        reglages.startActivity(intent);
        // The action is overwritten on the event object just before it is sent, after the screen
        // has been started.
        evenement.action = "creation de compte";
        reglages.tracker.sendEvent(evenement);
    }
}
