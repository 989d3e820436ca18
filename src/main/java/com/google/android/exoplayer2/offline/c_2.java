package com.google.android.exoplayer2.offline;

import android.widget.EditText;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

import resources.ResourceHelper;

/**
 * 3: sign-in refused; the dialog closes and the server's message replaces the link under the
 * password field, which is marked in error.
 */
public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        // Only case 3 acts; b must then be an ActiviteConnectezVous and c the message as a String.
        switch (a) {
            case 3: {
                // Sign-in refused: the server's message replaces the link under the password.
                final ActiviteConnectezVous activite = (ActiviteConnectezVous) b;
                final EditText champ = activite.champMotDePasse;
                activite.dialogueConnexion.dismiss();
                activite.texteMotDePasseOublie.setText((String) c);
                // The error icon goes on the right of the field, and any other compound drawable
                // on it is cleared.
                champ.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activite.getApplicationContext(), R.drawable.ic_erreur), null);
                activite.colorerLigne(champ, ResourceHelper.getColor(activite.getApplicationContext(), R.color.texteErreurSousChamp));
                return;
            }
        }
    }
}
