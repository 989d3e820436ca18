package com.google.android.exoplayer2.offline;

import android.widget.EditText;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteConnectezVous;

import resources.ResourceHelper;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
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
        switch (a) {
            case 3: {
                // Connexion refusée : le message du serveur remplace le lien sous le mot de passe.
                final ActiviteConnectezVous activite = (ActiviteConnectezVous) b;
                final EditText champ = activite.champMotDePasse;
                activite.dialogueConnexion.dismiss();
                activite.texteMotDePasseOublie.setText((String) c);
                champ.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceHelper.Drawables.getDrawable(activite.getApplicationContext(), R.drawable.ic_erreur), null);
                activite.colorerLigne(champ, ResourceHelper.getColor(activite.getApplicationContext(), R.color.texteErreurSousChamp));
                return;
            }
        }
    }
}
