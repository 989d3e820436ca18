/*
 * Click handler on the settings screen that opens the login activity and then reports the click
 * through the activity's tracker. Two event objects from the caller are each tagged with the
 * action connexion and sent separately, so each click produces two events.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Ouvre {@link ActiviteConnectezVous}, puis envoie les deux {@link AnalyticsEvent}
 * reçus avec l'action {@code connexion}.
 */
public final class ReglagesConnexionClickListener implements View.OnClickListener {

    public final ActiviteReglages activity;
    public final AnalyticsEvent connexionEvent;
    public final AnalyticsEvent connexionEventCopy;

    public ReglagesConnexionClickListener(ActiviteReglages activity, AnalyticsEvent connexionEvent, AnalyticsEvent connexionEventCopy) {
        this.activity = activity;
        this.connexionEvent = connexionEvent;
        this.connexionEventCopy = connexionEventCopy;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built with the application context but started from the activity, so no
        // NEW_TASK flag is needed.
        final Intent startConnexionIntent = new Intent(activity.getApplicationContext(), ActiviteConnectezVous.class);
        ActiviteReglages activite = activity;

        activite.startActivity(startConnexionIntent);

        // This overwrites the action on the caller's event object, replacing any earlier value.
        connexionEvent.action = "connexion";
        activite.tracker.sendEvent(connexionEvent);

        connexionEventCopy.action = "connexion";
        activite.tracker.sendEvent(connexionEventCopy);
    }
}
