package com.google.android.exoplayer2.source;

import android.widget.CompoundButton;

import com.quatera.appmobile.activites.NotificationRappel;
import com.quatera.appmobile.modele.reglages.Parametres;

import analytics.AnalyticsEvent;

/**
 * 1: notification sign-up succeeded; the switch is enabled again and the chosen state is sent to
 * analytics.
 */
public final class u_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public u_2(Object a, Object b, Object c, Object d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final void run() {
        // Only case 1 acts. Then a, b, c and d must be a NotificationRappel, a CompoundButton,
        // Parametres and an AnalyticsEvent.
        switch (e) {
            case 1: {
                // Notification sign-up succeeded: the switch is enabled again and the chosen state
                // is sent to analytics.
                final NotificationRappel rappel = (NotificationRappel) a;
                final AnalyticsEvent evenement = (AnalyticsEvent) d;
                ((CompoundButton) b).setEnabled(true);
                // The action text follows the saved notificationsDerniereHeure setting, not the
                // switch's checked state.
                evenement.action = ((Parametres) c).notificationsDerniereHeure
                        ? "notifications derniere heure activees" : "notifications derniere heure desactivees";
                rappel.reglages.tracker.sendEvent(evenement);
                return;
            }
        }
    }
}
