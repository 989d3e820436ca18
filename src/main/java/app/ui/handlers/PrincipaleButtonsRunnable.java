package app.ui.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Montre les boutons du tiroir des favoris s'il y a des favoris, sinon le texte qui dit la liste vide.
 */
public final class PrincipaleButtonsRunnable implements Runnable {

    public final ActivitePrincipale activity;
    public final Button button;
    public final Button secondButton;
    public final TextView statusText;

    public PrincipaleButtonsRunnable(ActivitePrincipale activity, Button button, Button secondButton, TextView statusText) {
        this.activity = activity;
        this.button = button;
        this.secondButton = secondButton;
        this.statusText = statusText;
    }

    @Override
    public void run() {
        boolean vide = activity.sessionManager.favorites.compter(false) == 0;
        button.setVisibility(vide ? View.GONE : View.VISIBLE);
        secondButton.setVisibility(vide ? View.GONE : View.VISIBLE);
        statusText.setVisibility(vide ? View.VISIBLE : View.GONE);
    }
}
