/*
 * Routes clicks from several unrelated views through one listener class. onClick casts the stored
 * target to the type that its kind expects, so a mismatched pair throws ClassCastException on
 * click. Kinds 0 to 3 drive seeking, a menu call, the ad loading state and a generic action. Any
 * other kind moves from ActiviteConnectezVous to ActiviteCreezCompte.
 */
package app.player.ui;

import android.content.Intent;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;
import com.jwplayer.ui.views.MenuView;
import com.jwplayer.ui.views.VastAdsView;
import com.quatera.appmobile.activites.ActiviteConnectezVous;
import com.quatera.appmobile.activites.ActiviteCreezCompte;

import app.cast.AdPresenter;
import app.player.bridge.PlaybackController;
import ui.ActionHolder;

// kind selects which target this shared click listener acts on.
public final class ControlClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ControlClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PlaybackController) ((CenterControlsView) this.target).M.mediaApi).seekForward();
                return;
            case 1:
                int i = MenuView.i0;
                MenuView menuView = (MenuView) this.target;
                menuView.e();
                return;
            case 2:
                VastAdsView vastAdsView = (VastAdsView) this.target;
                // getVisibility() == 0 means VISIBLE. loadingVisible receives the opposite value,
                // and scheduleHide is requested only when the view was not visible.
                boolean z = vastAdsView.d.getVisibility() == 0;
                AdPresenter adPresenter = vastAdsView.a;
                adPresenter.loadingVisible.k(!z);
                if (!z) {
                    adPresenter.controller.scheduleHide();
                    return;
                }
                return;
            case 3:
                Runnable runnable = ((ActionHolder) this.target).onAction;
                // A null onAction makes the click a no-op.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                ActiviteConnectezVous activiteConnectezVous = (ActiviteConnectezVous) this.target;
                int i2 = ActiviteConnectezVous.valeurDefaut;
                // Passes the current champCourriel text under the extra key
                // CLE_PARAMETRE_COURRIEL. finish() then removes this activity, so pressing back
                // does not return to it.
                Intent intent = new Intent(activiteConnectezVous.getApplicationContext(), ActiviteCreezCompte.class);
                intent.putExtra("CLE_PARAMETRE_COURRIEL", activiteConnectezVous.champCourriel.getText().toString());
                activiteConnectezVous.startActivity(intent);
                activiteConnectezVous.finish();
                return;
        }
    }
}
