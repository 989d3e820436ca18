/*
 * The first time the account creation activity reports ready, passes it to the component's
 * account-created callback.
 */
package app.ui.handlers;

import callbacks.ActivityCallback;
import com.quatera.appmobile.activites.ActiviteCreezCompte;

/**
 * Déclenche l'injection des dépendances Hilt dans l'activité.
 */
public final class CreezCompteInjectorCallback
  implements ActivityCallback {

  public final CreezCompteHiltBase activite;

  public CreezCompteInjectorCallback(CreezCompteHiltBase activite) {
    this.activite = activite;
  }

  @Override
  public void onReady() {
    if (!activite.injected) {
      // Setting the flag before the call makes repeat ready notifications do nothing.
      activite.injected = true;
      ((CreezCompteCallback) activite.generatedComponent())
          .onCompteCreated((ActiviteCreezCompte) activite);
    }
  }
}
