// Stand-in for the video player SDK's event listing the audio tracks.
package events;

import audiotrack.AudioTrack;
import java.util.List;

import parser.ParsedEvent;

public final class AudioTrackListEvent extends ParsedEvent {
    public final List<AudioTrack> tracks;
    public final int selectedIndex;

    public AudioTrackListEvent(Object player, List<AudioTrack> tracks, int selectedIndex) {
        super(player);
        this.tracks = tracks;
        this.selectedIndex = selectedIndex;
    }
}
