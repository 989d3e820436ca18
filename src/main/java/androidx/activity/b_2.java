package androidx.activity;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

import player.bridge.ExoPlayerProvider;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 4:
                // La vérification du courriel n'a pas abouti : fermer le dialogue de connexion.
                ((ActiviteConnectezVous.RappelCourriel) a).activite.dialogueConnexion.dismiss();
                return;
            case 5:
                // Fin du lecteur demandée par la page, sur le fil du lecteur.
                ((ExoPlayerProvider) a).player.destroy();
                return;
        }
    }
}
