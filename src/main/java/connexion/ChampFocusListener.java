package connexion;

import android.view.View;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * Focus change whose code picks the screen and the field.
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
        // Only code 1 is handled, and a must then be an ActiviteConnectezVous. Any other code
        // ignores the focus change.
        switch (b) {
            case 1:
                // The sign-in screen's email field: check it when it loses focus.
                if (!hasFocus) ((ActiviteConnectezVous) a).verifierCourriel(false);
                return;
        }
    }
}
