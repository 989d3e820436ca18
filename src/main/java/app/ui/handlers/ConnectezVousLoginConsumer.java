package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteConnectezVous;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Affiche le dialogue de connexion et lance la connexion ; l'abonnement obtenu
 * est conservé par l'activité.
 */
public final class ConnectezVousLoginConsumer implements Consumer<Object> {

    public final ActiviteConnectezVous activite;

    public ConnectezVousLoginConsumer(ActiviteConnectezVous activite) {
        this.activite = activite;
    }

    @Override
    public void accept(Object googleId) {
        // The dialog is shown before the sign-in starts; the value passed in is not used.
        activite.dialogueConnexion.show();
        // Adding the subscription to the activity's disposables lets the activity clear it.
        activite.disposables.add(activite.sessionManager
                .loginGoogle(new ConnectezVousApiCallback(activite, false), false));
    }
}
