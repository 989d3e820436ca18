/*
 * Applies one search response on the UI thread. It appends the results to the activity's list,
 * refreshes the adapter, chooses between the no-results message and the list, and logs a search
 * event with the query.
 */
package app.ui.handlers;

import analytics.AnalyticsEvent;
import com.quatera.appmobile.activites.ActiviteRecherche;

import java.util.ArrayList;

/**
 * {@link Runnable} exécuté sur le thread UI par {@link SearchApiCallback#succes(Object)}
 * pour ajouter les résultats à la liste, notifier l'adaptateur, afficher la vue
 * adéquate et envoyer l'événement de recherche.
 */
public final class SearchResultsRunnable implements Runnable {

    public final SearchApiCallback owner;
    public final ArrayList results;
    public final String query;

    public SearchResultsRunnable(SearchApiCallback owner, ArrayList results, String query) {
        this.owner = owner;
        this.results = results;
        this.query = query;
    }

    @Override
    public final void run() {
        ActiviteRecherche activite = owner.activity;
        // Results are appended to, not swapped for, earlier ones, so the empty check below sees
        // the whole accumulated list.
        activite.results.addAll(results);
        activite.adapter.notifyDataSetChanged();

        activite.emptyMessage.setVisibility(android.view.View.GONE);

        // This check uses the accumulated list, while hasResults below looks at this response
        // only. For example, an empty response after two earlier hits keeps the list visible but
        // sends hasResults 0.
        if (activite.results.isEmpty()) {
            activite.noResultsMessage.setVisibility(android.view.View.VISIBLE);
            activite.resultsList.setVisibility(android.view.View.GONE);
        } else {
            activite.noResultsMessage.setVisibility(android.view.View.GONE);
            activite.resultsList.setVisibility(android.view.View.VISIBLE);
        }

        AnalyticsEvent e = new AnalyticsEvent();
        e.type = 4;
        e.section = "recherche";
        e.searchTerm = query;
        e.hasResults = !results.isEmpty() ? 1 : 0;
        activite.tracker.sendEvent(e);
    }
}
