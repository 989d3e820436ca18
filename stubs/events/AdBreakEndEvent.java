// Stand-in for the video player SDK's event for the end of an ad break.
package events;

import parser.ParsedEvent;

public final class AdBreakEndEvent extends ParsedEvent {
    public final int type;

    public AdBreakEndEvent(Object player, int type) {
        super(player);
        this.type = type;
    }
}
