/*
 * Observes values for a CenterControlsView, with kind picking the reaction. Kind 0 combines the
 * emitted Boolean with the view's controlsLive value, passes both to its r method and sets the
 * whole view's visibility. Any other kind toggles the visibility of its Q child.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsObserver3 implements Observer {
    public final int kind;
    public final CenterControlsView view;

    public CenterControlsObserver3(CenterControlsView centerControlsView, int i) {
        this.kind = i;
        this.view = centerControlsView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z;
        int i = 8;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean z2 = false;
                if (bool != null) {
                    int i2 = CenterControlsView.r0;
                    z2 = bool.booleanValue();
                }
                // A null emitted value counts as false and a null controlsLive counts as true. The
                // view is shown (0) only when both are true and is otherwise GONE (8).
                Boolean d = this.view.M.controlsLive.d();
                if (d != null) {
                    z = d.booleanValue();
                } else {
                    z = true;
                }
                this.view.r(z, z2);
                CenterControlsView centerControlsView2 = this.view;
                if (z && z2) {
                    i = 0;
                }
                centerControlsView2.setVisibility(i);
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                CenterControlsView centerControlsView3 = this.view;
                int i3 = CenterControlsView.r0;
                if (bool2 != null && bool2.booleanValue()) {
                    i = 0;
                }
                centerControlsView3.Q.setVisibility(i);
                return;
        }
    }
}
