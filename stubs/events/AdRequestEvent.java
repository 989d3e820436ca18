// Stand-in for the video player SDK's event for an ad request.
package events;

import parser.ParsedEvent;

public final class AdRequestEvent extends ParsedEvent {
    public final int index;

    public AdRequestEvent(Object player, int index) {
        super(player);
        this.index = index;
    }
}
