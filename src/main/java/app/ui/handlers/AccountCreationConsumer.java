package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCreezCompte;
import consumers.ValueConsumer;
import disposables.Disposable;

/**
 * Sends the account creation request of {@link ActiviteCreezCompte} when a value is received.
 */
public final class AccountCreationConsumer implements ValueConsumer {
  private final ActiviteCreezCompte activity;

  public AccountCreationConsumer(ActiviteCreezCompte activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object texte) {
    activity.dialogueChargement.show();
        final Disposable d = activity.services.envoyer(new AccountCreationApiCallback(activity, false), false);
        activity.disposables.ajouter(d);
  }
}
