package taches;

import android.content.Intent;

import app.ui.handlers.ConnectezVousApiCallback;

import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.modele.reglages.Utilisateur;

/**
 * Suite d'un rappel réussi, exécutée sur le fil de l'interface; le code choisit l'écran.
 */
public final class SuccesRecuperationRunnable implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public SuccesRecuperationRunnable(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 2:
            case 7: {
                // Connexion réussie (2 : courriel et mot de passe, 7 : Google) : afficher l'état de
                // l'utilisateur connecté, abonné (3) ou non (7), et fermer la connexion.
                final ActiviteConnectezVous activite = a == 2 ? (ActiviteConnectezVous) b
                        : ((ConnectezVousApiCallback) b).activity;
                activite.dialogueConnexion.dismiss();
                final Intent intent = new Intent(activite.getApplicationContext(), ActiviteAbonnezVous.class);
                intent.putExtra("CLE_PARAMETRE_STATUT", ((Utilisateur) c).isSubscribed() ? 3 : 7);
                activite.startActivity(intent);
                activite.finish();
                return;
            }
        }
    }
}
