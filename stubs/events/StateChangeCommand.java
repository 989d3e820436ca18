// Stand-in for the video player SDK's event for the player going idle.
package events;

import parser.ParsedEvent;

public final class StateChangeCommand extends ParsedEvent {
    public StateChangeCommand(Object player) {
        super(player);
    }
}
