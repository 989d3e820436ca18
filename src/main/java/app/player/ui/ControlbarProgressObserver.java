/*
 * For kind 0, turns a Double position into the elapsed time label and the seekbar of a
 * ControlbarView, rounding it to a whole number first. While l0 is set, the label counts down from
 * the seekbar maximum instead of up. Any other kind hands the Boolean value to the static
 * ControlbarView.q.
 */
package app.player.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.AccessibilityDisabledTextView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.CueMarkerSeekbar;

import formatting.TimeFormatter;

public final class ControlbarProgressObserver implements Observer {

    public final int kind;
    public final ControlbarView controlbarView;

    public ControlbarProgressObserver(ControlbarView controlbarView, int i) {
        this.kind = i;
        this.controlbarView = controlbarView;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ControlbarView view = this.controlbarView;
                int position = (int) Math.round((Double) value);
                CueMarkerSeekbar seekbar = view.Q;
                int displayed = position;
                // While l0 is set, the shown time is measured against the seekbar max. Position 40
                // with max 100 gives -60, which is formatted from 60 and then prefixed with a
                // minus sign.
                if (view.l0) {
                    displayed = position - seekbar.getMax();
                }
                String tiemString = TimeFormatter.format(Math.abs(displayed));
                AccessibilityDisabledTextView timeView = view.U;
                // When l0 is set and the position equals the max, the difference is 0, so the
                // label is hidden instead of showing a negated zero.
                if (!view.l0 || displayed != 0) {
                    if (view.l0) {
                        tiemString = "-" + tiemString;
                    }
                    timeView.setText(tiemString);
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }

                // The seekbar is only updated when k0 is set. Its secondary progress is filled
                // from onActivityChanged only while it is still 0, and a null value gives 0.
                if (view.k0) {
                    seekbar.setTimeElapsed(Math.abs(position));
                    seekbar.setProgress(position);
                    if (seekbar.getSecondaryProgress() == 0) {
                        Integer progress = view.M.onActivityChanged.d();
                        seekbar.setSecondaryProgress(progress != null ? progress : 0);
                    }
                    return;
                }
                break;
            default:
                ControlbarView.q(this.controlbarView, (Boolean) value);
                break;
        }
    }
}
