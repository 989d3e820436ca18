/*
 * Task that keeps the stored last-hour notification preference and its switch in step, saving
 * through the settings screen's session manager.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.quatera.appmobile.activites.NotificationRappel;
import com.quatera.appmobile.modele.reglages.Parametres;

/**
 * Applique l'inverse de checked au parametre des notifications de la derniere heure et a
 * l'interrupteur, puis reactive celui-ci.
 */
public final class NotificationToggleRunnable implements Runnable {

    public final NotificationRappel activity;
    public final Parametres parametres;
    public final boolean checked;
    public final CompoundButton switchView;

    public NotificationToggleRunnable(NotificationRappel activity, Parametres parametres, boolean checked, CompoundButton switchView) {
        this.activity = activity;
        this.parametres = parametres;
        this.checked = checked;
        this.switchView = switchView;
    }

    @Override
    public void run() {
        activity.getClass();
        boolean attendu = !checked;
        parametres.notificationsDerniereHeure = attendu;
        // Saving before the switch is updated means the stored value already matches what the
        // switch shows; for example, checked true stores false and unchecks the switch.
        activity.reglages.sessionManager.savePreferences();
        // setChecked notifies the switch's OnCheckedChangeListener when the state changes.
        switchView.setChecked(attendu);
        switchView.setEnabled(true);
    }
}
