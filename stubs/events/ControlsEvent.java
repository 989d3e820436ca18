// Stand-in for the video player SDK's event for the controls being shown or hidden.
package events;

import parser.ParsedEvent;

public final class ControlsEvent extends ParsedEvent {
    public final boolean visible;

    public ControlsEvent(Object player, boolean visible) {
        super(player);
        this.visible = visible;
    }
}
