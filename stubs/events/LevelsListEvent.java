// Stand-in for the video player SDK's event listing the quality levels.
package events;

import java.util.List;
import media.track.AudioTrack;

import parser.ParsedEvent;

public final class LevelsListEvent extends ParsedEvent {
    public final List<AudioTrack> levels;
    public final int selectedIndex;

    public LevelsListEvent(Object player, List<AudioTrack> levels, int selectedIndex) {
        super(player);
        this.levels = levels;
        this.selectedIndex = selectedIndex;
    }
}
