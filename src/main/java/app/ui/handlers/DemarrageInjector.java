package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteDemarrage;

/**
 * Interface d'injection des dépendances pour l'activité de démarrage.
 */
public interface DemarrageInjector {
    /**
     * Called once by the startup activity's readiness callback.
     */
    void injectDemarrage(ActiviteDemarrage activite);
}
