/*
 * Receives the server answer to a change of the notification switch on the settings screen. It
 * keeps the switch, the Parametres, the analytics event and the state the user asked for. Each of
 * the three outcomes posts its own runnable to the settings activity's UI thread, where the switch
 * can be touched.
 */
package com.quatera.appmobile.activites;

import android.widget.CompoundButton;

import app.ui.handlers.NotificationToggleRunnable;
import app.ui.handlers.NotificationToggleRunnableAlt;

import com.google.android.exoplayer2.source.u_2;
import com.quatera.appmobile.modele.reglages.Parametres;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import analytics.AnalyticsEvent;

public final class NotificationRappel implements QuateRaLegacyAPI.FonctionRappelAPI {
    /**
     * The requested switch state; only the two error paths pass it on.
     */
    public final boolean checked;
    public final CompoundButton button;
    public final Parametres parametres;
    public final AnalyticsEvent evenement;
    public final ActiviteReglages reglages;

    public NotificationRappel(final CompoundButton button, final ActiviteReglages reglages, Parametres parametres, AnalyticsEvent evenement, boolean checked) {
        this.reglages = reglages;
        this.button = button;
        this.parametres = parametres;
        this.evenement = evenement;
        this.checked = checked;
    }

    @Override
    public final void succes(Object donnees) {
        // Success passes the event and the value 1 instead of the requested state.
        reglages.runOnUiThread(new u_2(this, button, parametres, evenement, 1));
    }

    @Override
    public final void erreurFonctionnelle(int codeErreur, String messageErreur) {
        reglages.runOnUiThread(new NotificationToggleRunnableAlt(this, parametres, checked, button));
    }

    @Override
    public final void erreurTechnique() {
        reglages.runOnUiThread(new NotificationToggleRunnable(this, parametres, checked, button));
    }
}
