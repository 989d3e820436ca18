/*
 * Both overridden callbacks send the user to the main page, through the startup activity held by
 * the subscriber.
 */
package app.ui.handlers;

/**
 * Redirige l'utilisateur vers la page principale.
 */
public final class DemarrageTabCallback extends android.support.v4.media.a_2 {

    public final DemarrageSubscriber demarrage;

    public DemarrageTabCallback(DemarrageSubscriber demarrage) {
        super(0);
        this.demarrage = demarrage;
    }

    @Override
    public void E() {
        demarrage.demarrage.redirigerVersPrincipale();
    }

    @Override
    public void G() {
        demarrage.demarrage.redirigerVersPrincipale();
    }
}
