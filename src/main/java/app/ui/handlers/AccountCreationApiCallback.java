/*
 * Receives the three outcomes of the legacy API request and posts each one to the activity's UI
 * thread as a runnable that carries this callback. The runnables reach the activity and
 * retryAllowed through this object.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import com.quatera.appmobile.services.api.models.ExternalLoginResultCode;
import runnables.ResultRunnable;
import tasks.PlayTask;

/**
 * API callback for the account creation request of {@link ActiviteCreezCompte}; every
 * result is handled on the UI thread.
 */
public final class AccountCreationApiCallback implements QuateRaLegacyAPI.FonctionRappelAPI {
  public final ActiviteCreezCompte activity;

  /**
   * It is false for the first request. The confirmed retry built by ConfirmAccountCreationListener
   * passes true, which keeps the confirmation branch from being taken twice.
   */
  public final boolean retryAllowed;

  public AccountCreationApiCallback(ActiviteCreezCompte activity, boolean retryAllowed) {
    this.activity = activity;
    this.retryAllowed = retryAllowed;
  }

  @Override
  public final void erreurFonctionnelle(int code, String message) {
    // Only the confirmation-required code on a request that has not been retried takes the first
    // branch. Any other code, or that same code after the retry, takes the second.
    if (code
            == ExternalLoginResultCode.PROFILE_CREATION_CONFIRMATION_REQUIRED.getCode() && !retryAllowed) {
          activity.runOnUiThread(new androidx.activity.i_2(this, 7));
        }else{
          activity.runOnUiThread(new androidx.activity.k_2(this, 5));
        }
  }

  @Override
  public final void erreurTechnique() {
    activity.runOnUiThread(new PlayTask(this, 4));
  }

  @Override
  public final void succes(Object data) {
    activity.runOnUiThread(new ResultRunnable(3, this, data));
  }
}
