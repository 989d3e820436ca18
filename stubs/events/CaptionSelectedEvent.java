// Stand-in for the video player SDK's event for the caption track that was chosen.
package events;

import parser.ParsedEvent;

public final class CaptionSelectedEvent extends ParsedEvent {
    public final int index;

    public CaptionSelectedEvent(Object player, int index) {
        super(player);
        this.index = index;
    }
}
