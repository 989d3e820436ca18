package tasks;

import app.toast.ToastManager;

import com.quatera.appmobile.activites.ReglagesRappel;

import player.bridge.PlayerApi;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit le rappel.
 */
public final class JsPostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public JsPostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                // Déconnexion refusée par le serveur : le dialogue se ferme et l'erreur s'affiche.
                ((ReglagesRappel) target).reglages.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
            case 6:
                // Arrêt demandé par la page, sur le fil du lecteur.
                ((PlayerApi) target).stop();
                return;
        }
    }
}
