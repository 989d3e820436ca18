package erreurs;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

/**
 * 2: the email could not be checked, the sign-in dialog closes.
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
        // Only code 2 is handled, and a must then be an ActiviteConnectezVous.RappelCourriel.
        switch (b) {
            case 2:
                // The email could not be checked: close the sign-in dialog.
                ((ActiviteConnectezVous.RappelCourriel) a).activite.dialogueConnexion.dismiss();
                return;
        }
    }
}
