/*
 * Lets one Observer class update several player views from observed values. kind chooses the
 * target's type and how the emitted object is applied, and the target given to the constructor
 * must match that type. It covers a control-bar flag, error view visibility, the playback-rates
 * list, the checked quality entry for an AudioTrack and a maximum on the ads view.
 */
package app.player.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.ErrorView;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;
import com.jwplayer.ui.views.QualitySubmenuView;
import com.jwplayer.ui.views.VastAdsView;

import media.track.AudioTrack;

import java.util.List;

public final class ViewGroupObserver implements Observer {
    public final int kind;
    public final ViewGroup target;

    public ViewGroupObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.target = viewGroup;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                z = false;
                if (bool != null) {
                    int i = ControlbarView.t0;
                    z = bool.booleanValue();
                }
                ((ControlbarView) this.target).q0 = z;
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                ErrorView errorView = (ErrorView) this.target;
                boolean z2 = false;
                if (bool2 != null) {
                    int i2 = ErrorView.R;
                    z2 = bool2.booleanValue();
                }
                Boolean d = errorView.P.controlsLive.d();
                ((ErrorView) this.target).setVisibility((d != null && !d.booleanValue()) || !z2 ? 8 : 0);
                return;
            case 2:
                List list = (List) obj;
                PlaybackRatesSubmenuView playbackRatesSubmenuView = (PlaybackRatesSubmenuView) this.target;
                // A null list clears the submenu. Otherwise the submenu is rebuilt from the new
                // list, with the current selectedItemLive value passed in.
                if (list == null) {
                    int i3 = PlaybackRatesSubmenuView.g;
                    playbackRatesSubmenuView.clearItems();
                    return;
                }
                playbackRatesSubmenuView.populate((String) playbackRatesSubmenuView.d.selectedItemLive.d(), list);
                return;
            case 3:
                QualitySubmenuView qualitySubmenuView = (QualitySubmenuView) this.target;
                AudioTrack audioTrack = (AudioTrack) obj;
                int i4 = QualitySubmenuView.f;
                // The listener is detached during the programmatic check so it does not react to
                // it. A fresh QualityCheckListener is attached afterwards.
                qualitySubmenuView.setOnCheckedChangeListener(null);
                // A null track, or one with no itemToId entry, clears the check.
                if (audioTrack != null && qualitySubmenuView.itemToId.get(audioTrack) != null) {
                    qualitySubmenuView.check((Integer) qualitySubmenuView.itemToId.get(audioTrack));
                } else {
                    qualitySubmenuView.clearCheck();
                }
                qualitySubmenuView.setOnCheckedChangeListener(new QualityCheckListener(qualitySubmenuView));
                return;
            default:
                ((VastAdsView) this.target).j.setMax(((Double) obj).intValue());
                return;
        }
    }
}
