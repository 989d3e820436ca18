package connexion;

import android.view.View;

import app.toast.ToastManager;
import app.ui.handlers.ConnectezVousErrorConsumer;
import app.ui.handlers.ConnectezVousLoginConsumer;
import app.util.AdBreakJson;

import com.quatera.appmobile.activites.ActiviteConnectezVous;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 5: the sign-in screen's Google button, starts the Google sign-in, except when offline.
 */
public final class BoutonGoogleClickListener implements View.OnClickListener {
    public final Object a;
    public final int b;

    /**
     * When b is 5, a must be an ActiviteConnectezVous, or the cast in onClick throws.
     */
    public BoutonGoogleClickListener(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        // Only code 5 is handled; with any other b, the click does nothing.
        switch (b) {
            case 5: {
                // The sign-in screen's Google button: the token received starts the sign-in on the main
                // thread; offline, no request is made.
                final ActiviteConnectezVous activite = (ActiviteConnectezVous) a;
                if (!AdBreakJson.isConnected(activite)) {
                    ToastManager.showOfflineToast();
                    return;
                }
                // The subscription goes into the activity's disposables so it can be disposed with
                // them. observeOn makes both consumers run on the main thread.
                activite.disposables.add(activite.gestionnaireConnexionGoogle.startSignIn(activite)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConnectezVousLoginConsumer(activite), new ConnectezVousErrorConsumer(activite)));
                return;
            }
        }
    }
}
