// Stand-in for the video player SDK's event for the player being ready.
package events;

import parser.ParsedEvent;

public final class SetupCommand extends ParsedEvent {
    public SetupCommand(Object player) {
        super(player);
    }
}
