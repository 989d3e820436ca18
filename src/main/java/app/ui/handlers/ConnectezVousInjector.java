/*
 * Declares the method a generated component uses to fill the dependencies of an
 * ActiviteConnectezVous.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteConnectezVous}. */
public interface ConnectezVousInjector {
    void injectConnectezVous(ActiviteConnectezVous activite);
}
