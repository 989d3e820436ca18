package androidx.appcompat.widget;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ReglagesRappel;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit le rappel.
 */
public final class q2_2 implements Runnable {
    public final Object a;
    public final int b;

    public q2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 11:
                // Erreur technique à la déconnexion : le dialogue se ferme et l'erreur s'affiche.
                ((ReglagesRappel) a).reglages.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
        }
    }
}
