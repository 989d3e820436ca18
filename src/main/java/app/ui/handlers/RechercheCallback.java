package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteRecherche;

public interface RechercheCallback {

    /**
     * Rappel recevant l'instance de {@link ActiviteRecherche}.
     *
     * @param activite l'activité de recherche.
     */
    void onRechercheReady(ActiviteRecherche activite);
}
