package runnables;

import android.app.AlertDialog;

import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.ExitDialogListener;

import com.quatera.appmobile.composantes.BoutonFavoris;

import com.quatera.appmobile.R;

import player.bridge.PlayerApi;
import player.jwexo.ExoPlaybackManager;

/**
 * Suite d'un rappel, exécutée sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class BoutonFavorisRunnable implements Runnable {
    public final Object a;
    public final int b;

    public BoutonFavorisRunnable(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (b) {
            case 3:
                // La session a changé : le bouton favori met son icône à jour.
                ((BoutonFavoris) a).updateIcon();
                return;
            case 4:
                // Pause demandée par la page, sur le fil du lecteur.
                ((PlayerApi) a).pause();
                return;
            case 5:
                // Vue des sous-titres du lecteur, créée sur le fil de l'interface.
                ((ExoPlaybackManager) a).createSubtitleView();
                return;
            case 2:
                // Erreur technique (service injoignable, hors connexion) au chargement de l'édition.
                new AlertDialog.Builder(((DemarrageApiCallback) a).demarrage)
                        .setMessage(R.string.message_probleme_synchro)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new ExitDialogListener())
                        .show();
                return;
        }
    }
}
