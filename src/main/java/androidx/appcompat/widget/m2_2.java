package androidx.appcompat.widget;

import android.view.WindowManager;

import app.toast.ToastManager;
import app.toast.ToastShowListener;
import app.toast.WindowToast;

import com.quatera.appmobile.activites.ActivitePrincipale;

import player.bridge.ExoPlayerProvider;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class m2_2 implements Runnable {
    public final Object a;
    public final int b;

    public m2_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 6:
                // Erreur fonctionnelle sur l'article de la dernière heure : le dialogue se ferme.
                ((ActivitePrincipale.DonneeInitialeEventRecord) a).activite.progressDialog.dismiss();
                ToastManager.showSyncErrorToast();
                return;
            case 7: {
                // Toast prêt : sa vue entre dans la fenêtre, et s'affiche en fondu une fois mesurée.
                WindowToast toast = (WindowToast) a;
                toast.getView().addOnLayoutChangeListener(new ToastShowListener(toast));
                try {
                    toast.getContext().getSystemService(WindowManager.class).addView(toast.getView(), toast.getLayoutParams());
                } catch (Exception ignored) {
                }
                return;
            }
            case 8:
                // Chargement demandé par la page, sur le fil du lecteur.
                ((ExoPlayerProvider) a).player.load();
                return;
        }
    }
}
