// Stand-in for the video player SDK's event for an ad error.
package events;

import parser.ParsedEvent;

public final class ErrorEvent extends ParsedEvent {
    public ErrorEvent(Object player) {
        super(player);
    }
}
