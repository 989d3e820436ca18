/*
 * Reacts to LiveData updates on a CenterControlsView: action 0 stores a new string in n0, and any
 * other action shows or hides U from a Boolean.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CastTitleObserver implements Observer {
    public final CenterControlsView target;
    public final int action;

    public CastTitleObserver(CenterControlsView centerControlsView, int action) {
        this.action = action;
        this.target = centerControlsView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                CenterControlsView centerControlsView = this.target;
                String str = (String) obj;
                // A null update falls back to the value in o0 rather than clearing n0.
                if (str == null) {
                    str = centerControlsView.o0;
                }
                centerControlsView.n0 = str;
                return;
            default:
                CenterControlsView controlsView = this.target;
                Boolean bool = (Boolean) obj;
                int controlsConstant = CenterControlsView.r0;
                controlsView.getClass();
                // The Boolean is unboxed, so the update must be non-null. True gives VISIBLE (0)
                // and false gives GONE (8).
                controlsView.U.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
        }
    }
}
