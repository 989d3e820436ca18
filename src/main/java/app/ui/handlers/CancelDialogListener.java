package app.ui.handlers;

import android.content.DialogInterface;

import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Cancels the pending article request of {@link ActivitePrincipale} when the loading dialog is cancelled.
 */
public final class CancelDialogListener implements DialogInterface.OnCancelListener {
  private final ActivitePrincipale activity;

  public CancelDialogListener(ActivitePrincipale activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    if(activity.articleRequest != null){
        activity.articleRequest.cancel();
    }
  }
}
