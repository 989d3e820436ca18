/*
 * Receives the result of a legacy API call started from the settings screen and posts a different
 * runnable to that activity's UI thread for each outcome. Only the success runnable is given the
 * analytics event.
 */
package com.quatera.appmobile.activites;

import androidx.appcompat.widget.q2_2;

import c2.n_2;

import tasks.JsPostRunnable;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import analytics.AnalyticsEvent;

public final class ReglagesRappel implements QuateRaLegacyAPI.FonctionRappelAPI {
    public final ActiviteReglages reglages;
    /**
     * Used only on the success path.
     */
    public final AnalyticsEvent evenement;

    public ReglagesRappel(final ActiviteReglages reglages, final AnalyticsEvent evenement) {
        this.reglages = reglages;
        this.evenement = evenement;
    }

    @Override
    public final void erreurFonctionnelle(int codeErreur, String messageErreur) {
        reglages.runOnUiThread(new JsPostRunnable(this, 5));
    }

    @Override
    public final void erreurTechnique() {
        reglages.runOnUiThread(new q2_2(this, 11));
    }

    @Override
    public final void succes(Object donnees) {
        reglages.runOnUiThread(new n_2(2, this, evenement));
    }
}
