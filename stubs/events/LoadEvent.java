// Stand-in for the video player SDK's event for a loaded ad.
package events;

import parser.ParsedEvent;

public final class LoadEvent extends ParsedEvent {
    public LoadEvent(Object player) {
        super(player);
    }
}
