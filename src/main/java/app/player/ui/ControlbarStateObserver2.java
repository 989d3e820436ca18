/*
 * Reacts to LiveData changes on a ControlbarView. Kind 0 maps a ControlbarState to which of the Q,
 * T, W, V and S children are shown and to whether S is clickable. Any other kind treats the value
 * as a hidden flag for P and O.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

import ui.controlbar.ControlbarState;

public final class ControlbarStateObserver2 implements Observer {

    public final int kind;
    public final ControlbarView controlbarView;

    public ControlbarStateObserver2(ControlbarView view, int i) {
        this.kind = i;
        this.controlbarView = view;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ControlbarView controlbar = this.controlbarView;
                ControlbarState state = (ControlbarState) value;

                // Only DVR leaves S clickable. LIVE shows S but turns off its clicks, while VOD,
                // AD and IDLE hide it. W and V are set only in VOD, where they are shown, and in
                // DVR, where they are hidden, so LIVE, AD and IDLE keep whatever visibility W and
                // V had before.
                switch (state) {
                    case LIVE:
                        controlbar.Q.setVisibility(View.GONE);
                        controlbar.T.setVisibility(View.GONE);
                        controlbar.S.setVisibility(View.VISIBLE);
                        controlbar.S.setClickable(false);
                        return;
                    case VOD:
                        controlbar.Q.setVisibility(View.VISIBLE);
                        controlbar.T.setVisibility(View.VISIBLE);
                        controlbar.W.setVisibility(View.VISIBLE);
                        controlbar.V.setVisibility(View.VISIBLE);
                        controlbar.S.setVisibility(View.GONE);
                        controlbar.S.setClickable(false);
                        return;
                    case AD:
                    case IDLE:
                        controlbar.Q.setVisibility(View.GONE);
                        controlbar.T.setVisibility(View.GONE);
                        controlbar.S.setClickable(false);
                        controlbar.S.setVisibility(View.GONE);
                        return;
                    case DVR:
                        controlbar.Q.setVisibility(View.VISIBLE);
                        controlbar.T.setVisibility(View.VISIBLE);
                        controlbar.W.setVisibility(View.GONE);
                        controlbar.V.setVisibility(View.GONE);
                        controlbar.S.setVisibility(View.VISIBLE);
                        controlbar.S.setClickable(true);
                        return;
                }
                break;
            default:
                boolean hidden = (Boolean) value;
                ControlbarView view = this.controlbarView;
                // A hidden value uses INVISIBLE rather than GONE, so P and O keep their layout
                // space.
                int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
                view.P.setVisibility(visibility);
                view.O.setVisibility(visibility);
                break;
        }
    }
}
