package erreurs;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * Suite d'un rappel en erreur, exécutée sur le fil de l'interface; le code choisit l'écran.
 */
public final class ErreurConnexionRunnable implements Runnable {
    public final Object a;
    public final int b;

    public ErreurConnexionRunnable(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 2:
                // Le courriel n'a pas pu être vérifié : fermer le dialogue de connexion.
                ((ActiviteConnectezVous.RappelCourriel) a).activite.dialogueConnexion.dismiss();
                return;
        }
    }
}
