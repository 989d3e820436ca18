/*
 * The kind given at construction picks the handling. Kind 0 stores the Boolean in view.l0. Any
 * other kind sets view.a0's activated state from it.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

// Kind 0 stores a flag on the control bar; any other kind sets a button's activated state.
public final class ControlbarStateObserver implements Observer {
    public final int kind;
    public final ControlbarView view;

    public ControlbarStateObserver(ControlbarView view, int kind) { this.kind = kind; this.view = view; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ControlbarView view = this.view;

        switch(kind) {
            case 0:
                Boolean value = (Boolean)o;
                int ignored = ControlbarView.t0;
                view.getClass();
                view.l0 = value;
                break;
            default:
                Boolean pip = (Boolean)o;
                // The Boolean is unboxed by setActivated, so it must be non-null.
                view.a0.setActivated(pip);
                break;
        }
    }
}
