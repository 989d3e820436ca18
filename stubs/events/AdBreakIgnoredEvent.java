// Stand-in for the video player SDK's event for an ad break that was ignored.
package events;

import parser.ParsedEvent;

public final class AdBreakIgnoredEvent extends ParsedEvent {
    public AdBreakIgnoredEvent(Object player) {
        super(player);
    }
}
