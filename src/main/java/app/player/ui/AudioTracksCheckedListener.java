/*
 * When a radio button in the audio tracks submenu is checked, this looks up the audio track mapped
 * to that button id and resets the presenter. It then stores the track's position in the
 * presenter's current item list as the chosen audio track preference.
 */
package app.player.ui;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.AudiotracksSubmenuView;

import java.util.List;

// Selects the audio track bound to the checked radio button.
public final class AudioTracksCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final AudiotracksSubmenuView submenu;

    public AudioTracksCheckedListener(AudiotracksSubmenuView submenu) { this.submenu = submenu; }

    @Override public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AudiotracksSubmenuView submenu = this.submenu;
        int ignored = AudiotracksSubmenuView.f;
        // Ids with no mapped track are ignored, so nothing is reset or saved.
        if (submenu.idToItem.containsKey(checkedId)) {
            app.cast.AudioTrackSubmenuViewModel presenter = submenu.c;
            audiotrack.AudioTrack audioTrack = (audiotrack.AudioTrack)submenu.idToItem.get(checkedId);
            presenter.reset();
            List audioTracks = (List)presenter.itemsLive.d();
            Integer selectedTrackIndex = null;
            // If the list is null or lacks the track, the index stays null and the preference is
            // not written. For example, a track at position 2 saves 2.
            if (audioTracks != null && audioTracks.contains(audioTrack)) {
                selectedTrackIndex = audioTracks.indexOf(audioTrack);
            }

            if (selectedTrackIndex != null) {
                presenter.preferences.setAudioTrack(selectedTrackIndex);
            }

        }
    }
}
