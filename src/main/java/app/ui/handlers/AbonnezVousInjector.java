package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteAbonnezVous;

/**
 * Interface pour l'injection des dépendances Hilt dans l'activité d'abonnement.
 */
public interface AbonnezVousInjector {
    /**
     * Called once, from the activity's readiness callback, to fill its fields.
     */
    void injectAbonnezVous(ActiviteAbonnezVous activite);
}
