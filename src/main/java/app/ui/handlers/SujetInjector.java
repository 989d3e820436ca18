/*
 * Declares the method a generated component uses to inject an ActiviteSujet.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteSujet;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteSujet}. */
public interface SujetInjector {
    void injectSujet(ActiviteSujet activite);
}
