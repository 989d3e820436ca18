/*
 * The kind given at construction decides how a changed value reaches the control bar. Kind 0
 * treats the value as a list and passes it to view.Q's setAdCueMarkers. Any other kind treats it
 * as a Boolean and stores it in view.p0.
 */
package app.player.ui;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

import java.util.List;

// Kind 0 forwards ad cue markers to the seek bar; any other kind stores a flag on the control bar.
public final class ControlbarAdCuesObserver implements Observer {
    public final int kind;
    public final ControlbarView view;

    public ControlbarAdCuesObserver(ControlbarView view, int kind) { this.kind = kind; this.view = view; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ControlbarView view = this.view;
        switch(kind) {
            case 0:
                List adCues = (List)o;
                view.Q.setAdCueMarkers(adCues);
                break;
            default:
                Boolean linearAd = (Boolean) o;
                if (linearAd != null) {
                    int ignored = ControlbarView.t0;
                    view.getClass();
                }
                // A null value is stored as false.
                view.p0 = linearAd != null ? linearAd : false;
                break;


        }
    }
}
