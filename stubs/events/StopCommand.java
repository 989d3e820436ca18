// Stand-in for the video player SDK's event for the player stopping.
package events;

import parser.ParsedEvent;

public final class StopCommand extends ParsedEvent {
    public StopCommand(Object player) {
        super(player);
    }
}
