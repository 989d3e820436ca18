// Stand-in for the video player SDK's event for an ad that played to its end.
package events;

import parser.ParsedEvent;

public final class CompleteEvent extends ParsedEvent {
    public CompleteEvent(Object player) {
        super(player);
    }
}
