package app.ui.handlers;

import android.content.DialogInterface;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends the account creation request again, this time confirmed, when the dialog button is pressed.
 */
public final class ConfirmAccountCreationListener implements DialogInterface.OnClickListener {
  private final AccountCreationApiCallback owner;

  public ConfirmAccountCreationListener(AccountCreationApiCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    owner.activity.dialogueChargement.show();
        final Disposable d = owner.activity.sessionManager.loginGoogle(new AccountCreationApiCallback(owner.activity, true), true);
        owner.activity.disposables.add(d);
  }
}
