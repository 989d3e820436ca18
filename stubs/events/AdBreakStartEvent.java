// Stand-in for the video player SDK's event for the start of an ad break.
package events;

import parser.ParsedEvent;

public final class AdBreakStartEvent extends ParsedEvent {
    public final int type;

    public AdBreakStartEvent(Object player, int type) {
        super(player);
        this.type = type;
    }
}
