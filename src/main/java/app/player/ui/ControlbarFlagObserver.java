/*
 * Pushes a Boolean LiveData value into a ControlbarView. Kind 0 sets the checked state of its S
 * field. Any other kind stores the flag in n0, calls r(), and then shows one of c0 and d0 while
 * hiding the other.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarFlagObserver implements Observer {

    public final int kind;
    public final ControlbarView controlbarView;

    public ControlbarFlagObserver(ControlbarView controlbarView, int i) {
        this.kind = i;
        this.controlbarView = controlbarView;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ControlbarView controlbar = this.controlbarView;
                Boolean checked = (Boolean) value;
                controlbar.S.setChecked(checked);
                return;
            default:
                ControlbarView controlbarView = this.controlbarView;
                Boolean enabled = (Boolean) value;
                // z treats null as false.
                boolean z = enabled != null ? enabled : false;
                controlbarView.n0 = z;
                controlbarView.r();
                // c0 and d0 always take opposite visibilities. True gives c0 VISIBLE (0) and d0
                // GONE (8), and false gives the reverse.
                int visibilityY = z ? 0 : 8;
                controlbarView.c0.setVisibility(visibilityY);
                int visibilityZ = z ? 8 : 0;
                controlbarView.d0.setVisibility(visibilityZ);
                break;
        }
    }
}
