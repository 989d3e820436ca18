// Stand-in for the video player SDK's event for a click on the display.
package events;

import parser.ParsedEvent;

public final class ControlsNoArgCommand extends ParsedEvent {
    public ControlsNoArgCommand(Object player) {
        super(player);
    }
}
