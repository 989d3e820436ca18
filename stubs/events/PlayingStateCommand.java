// Stand-in for the video player SDK's event for the player playing.
package events;

import parser.ParsedEvent;

public final class PlayingStateCommand extends ParsedEvent {
    public PlayingStateCommand(Object player) {
        super(player);
    }
}
