/*
 * Declares the method a generated component uses to inject an ActiviteReglages.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteReglages;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteReglages}. */
public interface ReglagesInjector {
    void injectReglages(ActiviteReglages activite);
}
