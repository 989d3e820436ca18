/*
 * Applies a notification switch change in a fixed order. It stores the new value in the parameters
 * and saves preferences, then updates push notifications on the shared Airship instance. Finally
 * it registers with the session manager through a reminder holding the switch, activity,
 * parameters, event and new value.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.activites.NotificationRappel;
import com.quatera.appmobile.modele.reglages.Parametres;
import com.urbanairship.UAirship;

/**
 * Met à jour la préférence de notifications de l'utilisateur lorsque celui-ci
 * change l'état du bouton bascule.
 * <p>
 * Le bouton est désactivé pendant que le changement est transmis.
 */
public final class NotificationsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ActiviteReglages reglages;
    public final Parametres parametres;
    public final AnalyticsEvent evenement;

    public NotificationsToggleListener(ActiviteReglages activite, Parametres parametres, AnalyticsEvent evenement) {
        reglages = activite;
        this.parametres = parametres;
        this.evenement = evenement;
    }

    @Override
    public void onCheckedChanged(CompoundButton callerSwitch, boolean notificationsDerniereHeure) {
        callerSwitch.setEnabled(false);
        // The local setting is saved before the push and registration calls, so the saved
        // preferences already hold the new value if either of those calls fails.
        parametres.notificationsDerniereHeure = notificationsDerniereHeure;
        reglages.sessionManager.savePreferences();
        UAirship.shared().getPushManager().setUserNotificationsEnabled(notificationsDerniereHeure);
        // The reminder receives the switch that was just disabled, along with the new value.
        reglages.sessionManager.registerNotifications(
                new NotificationRappel(callerSwitch, reglages, parametres, evenement, notificationsDerniereHeure)
        );
    }
}
