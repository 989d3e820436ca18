// Stand-in for the video player SDK's event for a VMAP error.
package events;

import parser.ParsedEvent;

public final class VmapErrorEvent extends ParsedEvent {
    public VmapErrorEvent(Object player) {
        super(player);
    }
}
