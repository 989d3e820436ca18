/*
 * Reacts only when the password field loses focus. Text of at least 8 characters gets the valid
 * icon and colour argument -1. Shorter text gets the error icon and the error text colour. Gaining
 * focus does nothing.
 */
package app.ui.handlers;

import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import resources.ResourceHelper;

/**
 * Validates the password field of {@link ActiviteCreezCompte} when it loses focus.
 */
public final class CreezCompteFocusListener implements View.OnFocusChangeListener {
  private final ActiviteCreezCompte activity;

  public CreezCompteFocusListener(ActiviteCreezCompte activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean gagneFocus) {
    if (gagneFocus) {
        //TODO: afficher les indications du champ mot de passe
    } else {
        // This is the same 8-character minimum as the submit check in MultiClickListener case 0.
        // For example, 7 characters shows the error icon and 8 shows the valid one.
        if (activity.champMotDePasse.getText().length() >= 8) {
            activity.champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_valide), null);
            activity.appliquerCouleur(activity.champMotDePasse, -1);
        } else {
            activity.champMotDePasse.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
            activity.appliquerCouleur(activity.champMotDePasse, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
        }
    }
  }
}
