/*
 * On each accepted value, shows the loading dialog and starts the unconfirmed login request with a
 * callback whose retryAllowed is false. The returned Disposable is kept in the activity's
 * disposables.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCreezCompte;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Sends the account creation request of {@link ActiviteCreezCompte} when a value is received.
 */
public final class AccountCreationConsumer implements Consumer<Object> {
  private final ActiviteCreezCompte activity;

  public AccountCreationConsumer(ActiviteCreezCompte activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object texte) {
    activity.dialogueChargement.show();
        // Passing false here, in both places, lets a confirmation-required error reach the first
        // branch of AccountCreationApiCallback.
        final Disposable d = activity.sessionManager.loginGoogle(new AccountCreationApiCallback(activity, false), false);
        activity.disposables.add(d);
  }
}
