// Stand-in for the video player SDK's event for a click on an ad.
package events;

import parser.ParsedEvent;

public final class ClickEvent extends ParsedEvent {
    public ClickEvent(Object player) {
        super(player);
    }
}
