/*
 * Handles five navigation clicks chosen by action code: disconnecting from a cast device in
 * SettingsDialog, closing the article or topic screen, switching from account creation to sign-in,
 * and opening search from the main activity. The target is typed Object and cast per branch, so
 * each listener must be built with the target its code expects.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import com.quatera.appmobile.activites.ActiviteArticle;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.activites.ActiviteRecherche;
import com.quatera.appmobile.activites.ActiviteSujet;

import analytics.AnalyticsEvent;
import app.cast.ChromecastPresenter;
import controls.ControlsComponents;
import ui.player.PlayerLayer;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public NavClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsDialog settingsDialog = (SettingsDialog) this.target;
                // The casting presenter is looked up in the presenters map under
                // PlayerLayer.CASTING_MENU. When none is registered, nothing is disconnected, but
                // the dialog is still dismissed.
                ChromecastPresenter presenter = (ChromecastPresenter) ((ControlsComponents.SettingsMenuHandler) settingsDialog.viewModel.eventHandler).this$0.presenters.get(PlayerLayer.CASTING_MENU);
                if (presenter != null) {
                    presenter.disconnectRoute();
                }
                settingsDialog.dismiss();
                return;
            case 1:
                ActiviteArticle activiteArticle = (ActiviteArticle) this.target;
                int valeurDefaut = ActiviteArticle.valeurDefaut;
                activiteArticle.finish();
                return;
            case 2:
                ActiviteCreezCompte activiteCreezCompte = (ActiviteCreezCompte) this.target;
                int valeurCompte = ActiviteCreezCompte.valeurDefaut;
                activiteCreezCompte.getClass();
                // The sign-in screen is started before this activity finishes, and finishing
                // removes account creation from the back stack.
                activiteCreezCompte.startActivity(new Intent(activiteCreezCompte.getApplicationContext(), ActiviteConnectezVous.class));
                activiteCreezCompte.finish();
                return;
            case 3:
                ActivitePrincipale activitePrincipale = (ActivitePrincipale) this.target;
                ActivitePrincipale instance = ActivitePrincipale.instance;
                activitePrincipale.getClass();
                // Search is opened first, then an analytics event of type 2 is logged for the
                // navigation menu.
                activitePrincipale.startActivity(new Intent(activitePrincipale.getApplicationContext(), ActiviteRecherche.class));
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                analyticsEvent.type = 2;
                analyticsEvent.section = "menu navigation";
                analyticsEvent.action = "recherche";
                activitePrincipale.tracker.sendEvent(analyticsEvent);
                return;
            default:
                ActiviteSujet activiteSujet = (ActiviteSujet) this.target;
                int indexInitial = ActiviteSujet.indexInitial;
                activiteSujet.finish();
                return;
        }
    }
}
