// Stand-in for the video player SDK's event listing the caption tracks.
package events;

import app.media.caption.CaptionTrack;
import java.util.List;

import parser.ParsedEvent;

public final class CaptionsListEvent extends ParsedEvent {
    public final List<CaptionTrack> captions;
    public final int selectedIndex;

    public CaptionsListEvent(Object player, List<CaptionTrack> captions, int selectedIndex) {
        super(player);
        this.captions = captions;
        this.selectedIndex = selectedIndex;
    }
}
