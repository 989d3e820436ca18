// Stand-in for the video player SDK's event for a finished seek.
package events;

import parser.ParsedEvent;

public final class SeekCommand extends ParsedEvent {
    public final double position;

    public SeekCommand(Object player, double position) {
        super(player);
        this.position = position;
    }
}
