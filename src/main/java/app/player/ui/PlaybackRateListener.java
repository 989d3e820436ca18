/*
 * Turns a radio button selection in a PlaybackRatesSubmenuView into a playback rate. The checked
 * id is looked up in idToItem, and the rate string is parsed as a float and sent to the
 * PlaybackController held in the view model's store. The same string is then set on
 * selectedItemLive.
 */
package app.player.ui;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

import app.cast.PlaybackSubmenuViewModel;
import app.player.bridge.PlaybackController;

public final class PlaybackRateListener implements RadioGroup.OnCheckedChangeListener {

    public final PlaybackRatesSubmenuView submenu;

    public PlaybackRateListener(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.submenu = playbackRatesSubmenuView;
    }

    @Override  // android.widget.RadioGroup$OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PlaybackRatesSubmenuView view = this.submenu;
        // An id that is not in idToItem is ignored. Otherwise reset() runs before the new rate is
        // applied.
        if (view.idToItem.containsKey(i)) {
            PlaybackSubmenuViewModel viewModel = view.d;
            String rate = (String) view.idToItem.get(i);
            viewModel.reset();

            if (rate != null) {
                // A rate such as "1.5" becomes 1.5f. A non-numeric string would make parseFloat
                // throw NumberFormatException.
                float speed = Float.parseFloat(rate);
                ((PlaybackController)viewModel.store).setPlaybackRate(speed);
                viewModel.selectedItemLive.k(rate);
            }
        }
    }
}
