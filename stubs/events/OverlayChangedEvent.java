// Stand-in for the video player SDK's event for the player becoming viewable or not.
package events;

import parser.ParsedEvent;

public final class OverlayChangedEvent extends ParsedEvent {
    public final boolean viewable;

    public OverlayChangedEvent(Object player, boolean viewable) {
        super(player);
        this.viewable = viewable;
    }
}
