// Stand-in for the video player SDK's event for an ad starting to play.
package events;

import parser.ParsedEvent;

public final class PlayEvent extends ParsedEvent {
    public final int oldState;

    public PlayEvent(Object player, int oldState) {
        super(player);
        this.oldState = oldState;
    }
}
