/*
 * Logs a logout tap, then asks for confirmation in a dialog titled with the user's full name. The
 * positive button hands off to the confirm listener, which performs the logout. The negative
 * button goes to the cancel listener, which only logs; both receive the same activity and event.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteReglages;

/**
 * Gestionnaire du bouton de déconnexion.
 * <p>
 * Demande la confirmation de la déconnexion.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final ActiviteReglages reglages;
    public final AnalyticsEvent evenement;

    public LogoutClickListener(ActiviteReglages reglages, AnalyticsEvent evenement) {
        this.reglages = reglages;
        this.evenement = evenement;
    }

    @Override
    public void onClick(View view) {
        // The tap is tracked before the dialog appears, so it is counted even if the user later
        // cancels.
        evenement.action = "deconnexion";
        reglages.tracker.sendEvent(evenement);
        AlertDialog.Builder builder = new AlertDialog.Builder(reglages);
        // The title joins first and last name with one space: first name A and last name B give "A
        // B". `getUtilisateur` is called twice and must return a user both times.
        builder.setMessage(R.string.alerte_deconnexion_utilisateur_message)
                .setTitle(
                        String.format(
                                "%1$s %2$s",
                                reglages.sessionManager.getUtilisateur().firstName,
                                reglages.sessionManager.getUtilisateur().lastName
                        )
                )
                .setPositiveButton(
                        R.string.alerte_deconnexion_utilisateur_reponse_positive,
                        new LogoutConfirmListener(reglages, evenement)
                );
        builder.setNegativeButton(
                R.string.alerte_deconnexion_utilisateur_reponse_negative,
                new LogoutCancelListener(reglages, evenement)
        );
        builder.create().show();
    }
}
