/*
 * Handles the result of a legacy API call made by an ActiviteDemarrage.VersionCheckTask. Success
 * hands the data to a runnable posted on the owning activity's UI thread. Both error kinds instead
 * ask sessionManager to fetch the day's data with a DemarrageApiCallback, so startup continues
 * whatever the failure.
 */
package com.quatera.appmobile.activites;

import androidx.fragment.app.g;

import app.ui.handlers.DemarrageApiCallback;

import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

public final class DemarrageRappel implements QuateRaLegacyAPI.FonctionRappelAPI {
    public final ActiviteDemarrage.VersionCheckTask proprietaire;

    public DemarrageRappel(final ActiviteDemarrage.VersionCheckTask proprietaire) {
        this.proprietaire = proprietaire;
    }

    @Override
    public final void succes(Object donnees) {
        proprietaire.activite.runOnUiThread(new g(5, this, donnees));
    }

    @Override
    public final void erreurFonctionnelle(int codeErreur, String messageErreur) {
        ActiviteDemarrage demarrage = proprietaire.activite;
        // Runs on whichever thread delivered the callback, not posted to the UI thread as in
        // succes.
        demarrage.sessionManager.fetchDonneesDuJour(new DemarrageApiCallback(demarrage));
    }

    @Override
    public final void erreurTechnique() {
        ActiviteDemarrage demarrage = proprietaire.activite;
        demarrage.sessionManager.fetchDonneesDuJour(new DemarrageApiCallback(demarrage));
    }
}
