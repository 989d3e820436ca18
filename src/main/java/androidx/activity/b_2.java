package androidx.activity;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

import player.bridge.ExoPlayerProvider;

/**
 * 4: the email check did not go through, the sign-in dialog closes;
 * 5: the player is destroyed at the page's request.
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
        // b chooses the case and fixes a's type; a mismatched pair throws ClassCastException, and
        // other codes do nothing.
        switch (b) {
            case 4:
                // The email check did not go through: close the sign-in dialog.
                ((ActiviteConnectezVous.RappelCourriel) a).activite.dialogueConnexion.dismiss();
                return;
            case 5:
                // End of the player requested by the page, on the player's thread.
                ((ExoPlayerProvider) a).player.destroy();
                return;
        }
    }
}
