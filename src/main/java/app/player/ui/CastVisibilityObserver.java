/*
 * Applies Boolean LiveData updates to views of a CenterControlsView: action 0 toggles g0, and any
 * other action toggles S and T as a pair.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CastVisibilityObserver implements Observer {
    public final CenterControlsView target;
    public final int action;

    public CastVisibilityObserver(CenterControlsView centerControlsView, int action) {
        this.action = action;
        this.target = centerControlsView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                CenterControlsView centerControlsView = this.target;
                Boolean bool = (Boolean) obj;
                int controlsConstant = CenterControlsView.r0;
                centerControlsView.getClass();
                // Updates must be non-null because they are unboxed. True maps to VISIBLE (0) and
                // false maps to GONE (8).
                centerControlsView.g0.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            default:
                CenterControlsView controlsView = this.target;
                Boolean visible = (Boolean) obj;
                int constant = CenterControlsView.r0;
                controlsView.getClass();
                // S and T always get opposite visibility, so exactly one of them is shown: true
                // shows S and hides T, and false does the reverse.
                controlsView.S.setVisibility(visible.booleanValue() ? 0 : 8);
                controlsView.T.setVisibility(!visible.booleanValue() ? 0 : 8);
                return;
        }
    }
}
