package taches;

import android.content.Intent;

import app.ui.handlers.ConnectezVousApiCallback;

import com.quatera.appmobile.activites.ActiviteAbonnezVous;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.modele.reglages.Utilisateur;

/**
 * 2 (email and password) and 7 (Google): sign-in succeeded, the subscription screen opens
 * according to whether the user is subscribed or not, and the sign-in screen closes.
 */
public final class SuccesRecuperationRunnable implements Runnable {
    /**
     * a picks the case; for 2 b is the sign-in activity itself, for 7 its callback.
     */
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
                // Sign-in succeeded (2: email and password, 7: Google): show the state of the
                // signed-in user, subscribed (3) or not (7), and close the sign-in.
                final ActiviteConnectezVous activite = a == 2 ? (ActiviteConnectezVous) b
                        : ((ConnectezVousApiCallback) b).activity;
                // The dialog is dismissed before the next screen starts and this one finishes.
                activite.dialogueConnexion.dismiss();
                final Intent intent = new Intent(activite.getApplicationContext(), ActiviteAbonnezVous.class);
                // 3 for a subscriber, 7 otherwise; the key must match the one the subscription
                // screen reads.
                intent.putExtra("CLE_PARAMETRE_STATUT", ((Utilisateur) c).isSubscribed() ? 3 : 7);
                activite.startActivity(intent);
                // Finishing drops sign-in from the back stack, so Back does not return to it.
                activite.finish();
                return;
            }
        }
    }
}
