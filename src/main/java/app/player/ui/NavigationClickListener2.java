/*
 * Click handler for five actions keyed by kind: player controls, moving from the account screen to
 * login, opening settings from the main screen, and a toolbar action. The settings and toolbar
 * branches each send an AnalyticsEvent through the owning screen's tracker after their main
 * action. The target must be the type the kind expects, or a ClassCastException follows.
 */
package app.player.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ControlbarView;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.composantes.BarreOutilsPrincipale;

import java.util.Map;

import analytics.AnalyticsEvent;
import controls.ControlsComponents;
import ui.player.PlayerLayer;
import app.ui.tasks.DispatchTask;
import app.cast.BaseControlsPresenter;
import app.cast.PlayerViewModel;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public NavigationClickListener2(KeyEvent.Callback vue, int i) {
        this.kind = i;
        this.target = vue;
    }

    @Override
    public final void onClick(View view) {
        ControlsComponents uiEventsToBus;
        PlayerViewModel aux1;
        boolean bool;
        ActiviteCreezCompte activiteCompte;
        int i = this.kind;
        KeyEvent.Callback callback = this.target;

        switch (i) {
            case 0:
                // The flag read from isDurationKnown is inverted and passed to setFullscreen; e.g.
                // true gives setFullscreen(false). The value is unboxed, so it must be set before
                // a click.
                aux1 = ((CenterControlsView)callback).M;
                Object value = aux1.isDurationKnown.d();
                bool = ((Boolean) value).booleanValue();
                aux1.controller2.setFullscreen(!bool);
            return;

            case 1:
                ControlbarView controlbarView = (ControlbarView) callback;
                uiEventsToBus = ((ControlsComponents.SettingsMenuHandler) controlbarView.M.settingsHandler).this$0;
                Map menu = uiEventsToBus.presenters;
                BaseControlsPresenter controlsPresenter = (BaseControlsPresenter)menu.get(PlayerLayer.SETTINGS_MENU);
                // Posts a DispatchTask with code 3 for the SETTINGS_MENU presenter to the controls
                // handler instead of acting within the click. ActionClickListener reaches the same
                // presenter with a different task and code 4.
                DispatchTask dispatchTask2 = new DispatchTask(controlsPresenter, 3);
                uiEventsToBus.handler.post(dispatchTask2);
                return;
            
            case 2:
                activiteCompte = (ActiviteCreezCompte) callback;
                int valeurDefaut = ActiviteCreezCompte.valeurDefaut;
                activiteCompte.getClass();
                // The account screen is finished right after the login screen is started, so it is
                // replaced rather than left beneath it.
                activiteCompte.startActivity(new Intent(activiteCompte.getApplicationContext(), ActiviteConnectezVous.class));
                activiteCompte.finish();
            return;

            case 3:
                ActivitePrincipale activitePrincipale = (ActivitePrincipale) callback;
                ActivitePrincipale instance = ActivitePrincipale.instance;
                activitePrincipale.getClass();
                activitePrincipale.startActivity(new Intent(activitePrincipale.getApplicationContext(), ActiviteReglages.class));
                // After ActiviteReglages is started, the click is logged as an event of type 3
                // with section menu navigation and action reglages.
                AnalyticsEvent evenement = new AnalyticsEvent();
                evenement.type = 3;
                evenement.section = "menu navigation";
                evenement.action = "reglages";
                activitePrincipale.tracker.sendEvent(evenement);
                return;

            default:
                BarreOutilsPrincipale barreOutilsPrincipale = (BarreOutilsPrincipale) callback;
                DrawerLayout drawerLayout = barreOutilsPrincipale.drawerLayout;
                // The drawer call is skipped when drawerLayout is null, but the type 2 event with
                // action menu favoris is sent either way.
                if (drawerLayout != null) {
                    drawerLayout.p(8388613);
                }
                AnalyticsEvent evenementFavoris = new AnalyticsEvent();
                evenementFavoris.type = 2;
                evenementFavoris.action = "menu favoris";
                barreOutilsPrincipale.tracker.sendEvent(evenementFavoris);
        }		   
    }
}
