/*
 * Declares the method a generated component uses to fill the dependencies of an
 * ActivitePolitiqueConfidentialite.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActivitePolitiqueConfidentialite;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActivitePolitiqueConfidentialite}. */
public interface PolitiqueInjector {
    void injectPolitiqueConfidentialite(ActivitePolitiqueConfidentialite activite);
}
