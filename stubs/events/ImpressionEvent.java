// Stand-in for the video player SDK's event for an ad impression without details.
package events;

import parser.ParsedEvent;

public final class ImpressionEvent extends ParsedEvent {
    public ImpressionEvent(Object player) {
        super(player);
    }
}
