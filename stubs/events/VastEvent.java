// Stand-in for the video player SDK's event for a loaded VAST document.
package events;

import parser.ParsedEvent;

public final class VastEvent extends ParsedEvent {
    public VastEvent(Object player) {
        super(player);
    }
}
