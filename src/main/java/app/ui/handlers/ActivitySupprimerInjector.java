package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteSupprimerCompte;

/**
 * Hilt injection entry point for {@link ActiviteSupprimerCompte}.
 */
public interface ActivitySupprimerInjector {
  void inject(ActiviteSupprimerCompte activite);
}
