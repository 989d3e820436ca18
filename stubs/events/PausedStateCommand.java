// Stand-in for the video player SDK's event for the player pausing.
package events;

import parser.ParsedEvent;

public final class PausedStateCommand extends ParsedEvent {
    public PausedStateCommand(Object player) {
        super(player);
    }
}
