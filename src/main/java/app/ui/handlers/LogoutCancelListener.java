/*
 * Records that the user declined logout by sending the analytics event with a cancel action. The
 * session itself is not touched.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Rejette la déconnexion.
 */
public final class LogoutCancelListener implements DialogInterface.OnClickListener {

    public final ActiviteReglages reglages;
    public final AnalyticsEvent evenement;

    public LogoutCancelListener(ActiviteReglages activite, AnalyticsEvent evenement) {
        reglages = activite;
        this.evenement = evenement;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The same event object passed to the logout button is reused here, so its action is
        // overwritten.
        evenement.action = "deconnexion annulee";
        reglages.tracker.sendEvent(evenement);
    }
}
