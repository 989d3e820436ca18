/*
 * Routes a click to one of six actions, picked by the kind fixed at construction, on a target cast
 * to the type that kind expects. The actions are leaving fullscreen, opening captions or settings,
 * hiding a menu, toggling a form checkbox, finishing onboarding, or closing the screen that hosts
 * a toolbar. Each instance reads only its own two fields. The creator must pair each kind with the
 * right target, or onClick throws ClassCastException.
 */
package app.player.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.t_2;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.MenuView;
import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActiviteCreezCompte;
import com.quatera.appmobile.activites.ActiviteOnboarding;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.BarreOutilsInscription;

import java.util.List;

import controls.ControlsComponents;
import ui.player.PlayerLayer;
import app.cast.PlayerViewModel2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value outside 0 to 4 falls to the default branch, which
     * expects a BarreOutilsInscription.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback vue, int i) {
        this.kind = i;
        this.target = vue;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = 1;
        KeyEvent.Callback activitePrincipale = this.target;

        switch (i) {
            case 0:
                CenterControlsView centerControlsView = (CenterControlsView) activitePrincipale;
                // Always passes false, whatever the current state, unlike the toggle driven by
                // isDurationKnown in NavigationClickListener2.
                centerControlsView.M.controller2.setFullscreen(false);
            break;

            case 1:
                ControlbarView controlbarView = (ControlbarView) activitePrincipale;
                List captions = (List) controlbarView.M.captionTracks.d();
                // With more than two caption tracks, a task built from the SETTINGS_MENU presenter
                // with code 4 is posted to the controls handler. With two or fewer tracks, or a
                // null value, a subtitle track is selected directly instead.
                if (captions != null && captions.size() > 2) {
                    ControlsComponents h2 = ((ControlsComponents.SettingsMenuHandler) controlbarView.M.settingsHandler).this$0;
                    h2.handler.post(new t_2(h2.presenters.get(PlayerLayer.SETTINGS_MENU), 4));
                } else {
                    PlayerViewModel2 aux2 = controlbarView.M;
                    int chapterCount = aux2.chapterCount;
                    if (chapterCount != 0) {
                        // Track 1 is selected when chapterCount is 0, and track 0 otherwise; e.g.
                        // chapterCount 3 selects track 0.
                        i2 = 0;
                    }
                    aux2.detachPlayer.selectSubtitleTrack(i2);
                }
            break;

            case 2:
                MenuView menuView = (MenuView) activitePrincipale;
                menuView.a.updateVisibility(Boolean.FALSE);
            break;

            case 3:
                ActiviteCreezCompte activiteCreezCompte = (ActiviteCreezCompte) activitePrincipale;
                activiteCreezCompte.premiereCase.toggle();
            break;

            case 4:
                ActiviteOnboarding activiteOnboarding = (ActiviteOnboarding) activitePrincipale;
                // The flag is written with apply, which returns before the write reaches storage.
                // The main activity is then started and this one finished, so back does not return
                // to onboarding.
                activiteOnboarding.preferences.edit().putBoolean(activiteOnboarding.getString(R.string.preferences_onboarding_complete), true).apply();
                activiteOnboarding.startActivity(new Intent(activiteOnboarding, ActivitePrincipale.class));
                activiteOnboarding.finish();
            break;
         
            default:
                // The toolbar's context is cast to Activity and finished, so any other kind of
                // context throws ClassCastException.
                BarreOutilsInscription barreOutilsInscription = (BarreOutilsInscription) activitePrincipale;
                int defaultValue = BarreOutilsInscription.DEFAULT_VALUE;
                ((Activity)barreOutilsInscription.getContext()).finish();
        }	   
    }
}
