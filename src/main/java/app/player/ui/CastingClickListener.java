/*
 * Handles three click actions chosen by kind: settings from the center controls, showing a menu
 * layer, or toggling a second checkbox on the account form. As with the other listeners here, the
 * target must be the type its kind expects.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.MenuView;
import com.quatera.appmobile.activites.ActiviteCreezCompte;

import java.util.Map;

import connection.ConnectionState;
import controls.ControlsComponents;
import ui.player.PlayerLayer;
import app.cast.BaseControlsPresenter;

public final class CastingClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CastingClickListener(KeyEvent.Callback vue, int i) {
	    this.kind = i;
        this.target = vue;
    }

    @Override
    public final void onClick(View view) {
        CenterControlsView aux1;
        MenuView menuSettingsView;
        ActiviteCreezCompte activiteCompte;
        ControlsComponents uiEventsToBus;
        int i = this.kind;
        KeyEvent.Callback callback = this.target;

        switch (i) {
            case 0:
                aux1 = (CenterControlsView) callback;
                // Only a CONNECTED state shows SettingsDialog directly. Any other state, including
                // null, posts a task built from the CASTING_MENU presenter with code 3 to the
                // controls handler rather than acting inside this click.
                if (aux1.p0 == ConnectionState.CONNECTED) {
                    new SettingsDialog(aux1.getContext(), aux1.M).show();
                } else {
                    uiEventsToBus = ((ControlsComponents.SettingsMenuHandler) aux1.M.eventHandler).this$0;
                    Map menu = uiEventsToBus.presenters;
                    BaseControlsPresenter controlsPresenter = (BaseControlsPresenter)menu.get(PlayerLayer.CASTING_MENU);
                    com.google.android.exoplayer2.source.hls.a_2 dispatchTask2 = new com.google.android.exoplayer2.source.hls.a_2(controlsPresenter, 3);
                    uiEventsToBus.handler.post(dispatchTask2);
                }
            return;

            case 1:
                menuSettingsView = (MenuView) callback;
                int audioTrackCount = MenuView.i0;
                menuSettingsView.d();
                // The text of J is replaced with g0 before updateVisibility(TRUE) is called on b.
                menuSettingsView.J.setText(menuSettingsView.g0);
                menuSettingsView.b.updateVisibility(Boolean.TRUE);
            return;
            
            // Any kind other than 0 or 1 lands here and toggles deuxiemeCase, the counterpart of
            // the premiereCase toggle in ActionClickListener.
            default:
                activiteCompte = (ActiviteCreezCompte) callback;
                activiteCompte.deuxiemeCase.toggle();
        }
    }
}
