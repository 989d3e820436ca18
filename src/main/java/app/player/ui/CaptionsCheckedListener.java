/*
 * Maps the checked radio button id to a caption track and resets the presenter. It then asks the
 * presenter's captions controller to select that track by its position in the presenter's item
 * list.
 */
package app.player.ui;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.CaptionsSubmenuView;

import java.util.List;

// Selects the caption track bound to the checked radio button, falling back to index 0.
public final class CaptionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final  CaptionsSubmenuView submenu;

    public CaptionsCheckedListener(CaptionsSubmenuView submenu) {
        this.submenu = submenu;
    }

    @Override public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        CaptionsSubmenuView submenu = this.submenu;
        app.cast.CaptionsSubmenuPresenter presenter = submenu.c;
        app.media.caption.CaptionTrack track = (app.media.caption.CaptionTrack) submenu.idToItem.get(checkedId);
        presenter.reset();
        List captionTracks = (List)presenter.itemsLive.d();
        if (track != null && captionTracks != null) {
            // indexOf gives -1 when the track is not in the list, and Math.max turns that into 0,
            // so the first track is selected. Nothing is selected when the track or the list is
            // null.
            presenter.captionsController.selectSubtitleTrack(Math.max(0, captionTracks.indexOf(track)));
        }

    }
}
