/*
 * Gives the account-creation name field visual feedback on focus loss, using the activity's
 * appliquerCouleur and the icons and colours from ResourceHelper.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.view.View;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import resources.ResourceHelper;

/**
 * À la perte du focus, affiche sur le champ de nom l'indicateur de succès s'il n'est pas vide,
 * l'indicateur d'erreur sinon.
 */
public final class CreezCompteNameFocusListener implements View.OnFocusChangeListener {

    public final ActiviteCreezCompte activity;

    public CreezCompteNameFocusListener(ActiviteCreezCompte activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus does nothing beyond this dereference, which throws if activity is
            // null.
            activity.getClass();
        } else if (activity.champNom.getText().length() >= 1) {
            // The test checks length only: a single space, of length 1, gets ic_valide, while an
            // empty field gets ic_erreur. The icon goes in the right-hand slot and the other three
            // slots are cleared.
            activity.champNom.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_valide), null);
            activity.appliquerCouleur(activity.champNom, Color.WHITE);
        } else {
            activity.champNom.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activity.getApplicationContext(), R.drawable.ic_erreur), null);
            activity.appliquerCouleur(activity.champNom, ResourceHelper.getColor(activity.getApplicationContext(), R.color.texteErreurSousChamp));
        }
    }
}
