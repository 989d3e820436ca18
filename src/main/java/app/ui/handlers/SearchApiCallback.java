/*
 * Receives the legacy API search answer and passes the result list, together with the query for
 * analytics, to the UI thread through SearchResultsRunnable. Technical and functional errors are
 * ignored and leave the screen unchanged.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteRecherche;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import java.util.ArrayList;

public final class SearchApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {

    public final ActiviteRecherche activity;
    public final String query;

    public SearchApiCallback(ActiviteRecherche activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void succes(final Object obj) {
        final ArrayList results = (ArrayList) obj;
        activity.runOnUiThread(new SearchResultsRunnable(this, results, query));
    }

    @Override
    public final void erreurTechnique() {
    }

    @Override
    public final void erreurFonctionnelle(int i3, String str) {
    }
}
