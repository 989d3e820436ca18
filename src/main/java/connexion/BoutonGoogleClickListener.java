package connexion;

import android.view.View;

import app.toast.ToastManager;
import app.ui.handlers.ConnectezVousErrorConsumer;
import app.ui.handlers.ConnectezVousLoginConsumer;
import app.util.AdBreakJson;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Clic dont le code choisit l'écran et l'action.
 */
public final class BoutonGoogleClickListener implements View.OnClickListener {
    public final Object a;
    public final int b;

    public BoutonGoogleClickListener(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (b) {
            case 5: {
                // Bouton Google de la connexion : le jeton reçu lance la connexion sur le fil
                // principal; hors ligne, aucune demande n'est faite.
                final ActiviteConnectezVous activite = (ActiviteConnectezVous) a;
                if (!AdBreakJson.isConnected(activite)) {
                    ToastManager.showOfflineToast();
                    return;
                }
                activite.disposables.add(activite.gestionnaireConnexionGoogle.startSignIn(activite)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConnectezVousLoginConsumer(activite), new ConnectezVousErrorConsumer(activite)));
                return;
            }
        }
    }
}
