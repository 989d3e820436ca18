package app.ui.handlers;

import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Hilt injection entry point for {@link ActivitePrincipale}.
 */
public interface PrincipaleInjector {
  void inject(ActivitePrincipale activite);
}
