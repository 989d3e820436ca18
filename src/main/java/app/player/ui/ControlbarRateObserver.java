package app.player.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

// Kind 0 shows the playback rate when it is not 1x; any other kind toggles a control bar button.
public final class ControlbarRateObserver implements Observer {
    public final int kind;
    public final ControlbarView view;

    public ControlbarRateObserver(ControlbarView view, int kind) { this.kind = kind; this.view = view; }

    @Override public final void onChanged(Object o) {
        int kind = this.kind;
        ControlbarView view = this.view;
        switch(kind) {
            case 0:
                Double rate = (Double)o;
                TextView rateView = view.R;
                // A null rate and a rate of exactly 1.0 both hide the label.
                if (rate != null) {
                    if (rate != 1.0) {
                        // For example a rate of 1.5 shows its formatted form with an x suffix.
                        rateView.setText(a7.w_2.g(rate) + "x");
                        rateView.setVisibility(View.VISIBLE);
                        break;
                    }
                }

                rateView.setVisibility(View.GONE);

                break;
            default:
                Boolean cast = (Boolean)o;
                int ignored = ControlbarView.t0;
                view.getClass();
                // Unboxing throws if the value is null.
                boolean castVisible = cast;
                // The button shows only when the value is true and the view model's castButtonEnabled flag is
                // also set.
                if (castVisible && view.M.castButtonEnabled) {
                    castVisible = true;
                } else {
                    castVisible = false;
                }

                view.a0.setVisibility(castVisible ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
