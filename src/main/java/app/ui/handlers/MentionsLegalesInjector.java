/*
 * Declares the method a generated component uses to fill the dependencies of an
 * ActiviteMentionsLegales.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteMentionsLegales;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteMentionsLegales}. */
public interface MentionsLegalesInjector {
    void injectMentionsLegales(ActiviteMentionsLegales activite);
}
