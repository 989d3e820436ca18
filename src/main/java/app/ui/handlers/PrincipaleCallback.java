/*
 * Session listener for the main activity that hands each refresh to a ResultVisibilityUpdater on
 * the UI thread, built with the two buttons and the status text captured at construction.
 */
package app.ui.handlers;

import android.widget.Button;
import android.widget.TextView;

import com.quatera.appmobile.activites.ActivitePrincipale;

/**
 * Callback qui met à jour les boutons et le texte de l'activité principale sur le thread UI.
 */
public final class PrincipaleCallback implements app.session.SessionManager2.PrincipaleListener {

    public final ActivitePrincipale activity;
    public final Button button;
    public final Button secondButton;
    public final TextView statusText;

    public PrincipaleCallback(ActivitePrincipale activity, Button button, Button secondButton, TextView statusText) {
        this.activity = activity;
        this.button = button;
        this.secondButton = secondButton;
        this.statusText = statusText;
    }

    @Override
    public void refresh() {
        activity.getClass();
        final ResultVisibilityUpdater runnable = new ResultVisibilityUpdater(activity, button, secondButton, statusText);
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise, so refresh can come from any thread.
        activity.runOnUiThread(runnable);
    }
}
