package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteDemarrage;

import errors.LoadError;
import loading.LoadCallback;
import loading.LoadedContent;

/**
 * Affiche le contenu chargé, ou redirige l'utilisateur vers la page principale
 * si le chargement échoue.
 */
public final class DemarrageSubscriber extends LoadCallback {

    public final ActiviteDemarrage demarrage;

    public DemarrageSubscriber(ActiviteDemarrage demarrage) {
        this.demarrage = demarrage;
    }

    @Override
    public void onLoadFailed(LoadError e) {
        // A failed load still continues to the main page instead of staying on the start screen.
        demarrage.redirigerVersPrincipale();
    }

    @Override
    public void onLoaded(Object requete) {
        LoadedContent contenu = (LoadedContent) requete;
        // The callback is set before show(), so that closing or failing the content is routed to
        // the main page.
        contenu.setCallback(new DemarrageTabCallback(this));
        contenu.show(demarrage);
    }
}
