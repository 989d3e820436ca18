// Stand-in for the video player SDK's event for the player starting to play.
package events;

import parser.ParsedEvent;

public final class PlayCommand extends ParsedEvent {
    public PlayCommand(Object player) {
        super(player);
    }
}
