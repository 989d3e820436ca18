package tasks;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.FavorisSection;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class DiscardAdBreakTask implements Runnable {
    public final Object a;
    public final int b;

    public DiscardAdBreakTask(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 4:
                // Erreur technique sur l'article de la dernière heure : le dialogue se ferme.
                ((ActivitePrincipale.DonneeInitialeEventRecord) a).activite.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
            case 5:
                // Favoris modifiés : le compteur de la section se met à jour.
                ((FavorisSection) a).updateCount();
                return;
        }
    }
}
