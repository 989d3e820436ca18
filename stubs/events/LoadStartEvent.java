// Stand-in for the video player SDK's event for an ad starting to load.
package events;

import parser.ParsedEvent;

public final class LoadStartEvent extends ParsedEvent {
    public LoadStartEvent(Object player) {
        super(player);
    }
}
