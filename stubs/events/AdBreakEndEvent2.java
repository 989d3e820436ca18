// Stand-in for the video player SDK's event for an ad break whose loading ended.
package events;

import parser.ParsedEvent;

public final class AdBreakEndEvent2 extends ParsedEvent {
    public AdBreakEndEvent2(Object player) {
        super(player);
    }
}
