// Stand-in for the video player SDK's event for the control bar being shown or hidden.
package events;

import parser.ParsedEvent;

public final class SetVisibleCommand extends ParsedEvent {
    public final boolean visible;

    public SetVisibleCommand(Object player, boolean visible) {
        super(player);
        this.visible = visible;
    }
}
