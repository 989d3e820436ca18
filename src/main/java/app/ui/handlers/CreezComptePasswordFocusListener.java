package app.ui.handlers;

import android.view.View;

import com.quatera.appmobile.activites.ActiviteCreezCompte;

/**
 * La vérification du mot de passe s'exécute à la perte du focus du champ de mot de passe.
 */
public final class CreezComptePasswordFocusListener implements View.OnFocusChangeListener {

    public final ActiviteCreezCompte activity;

    public CreezComptePasswordFocusListener(ActiviteCreezCompte activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // La prise de focus ne déclenche aucune vérification.
        if (hasFocus) {
            activity.getClass();
        } else {
            activity.verifierMotDePasse(false);
        }
    }
}
