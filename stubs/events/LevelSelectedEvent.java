// Stand-in for the video player SDK's event for the quality level that was chosen.
package events;

import parser.ParsedEvent;

public final class LevelSelectedEvent extends ParsedEvent {
    public final int index;

    public LevelSelectedEvent(Object player, int index) {
        super(player);
        this.index = index;
    }
}
