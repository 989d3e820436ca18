package connexion;

import android.view.View;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * Changement de focus dont le code choisit l'écran et le champ.
 */
public final class ChampFocusListener implements View.OnFocusChangeListener {
    public final Object a;
    public final int b;

    public ChampFocusListener(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (b) {
            case 1:
                // Champ du courriel de la connexion : le vérifier quand il perd le focus.
                if (!hasFocus) ((ActiviteConnectezVous) a).verifierCourriel(false);
                return;
        }
    }
}
