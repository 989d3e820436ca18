// Stand-in for the video player SDK's event for a seek request.
package events;

import parser.ParsedEvent;

public final class SeekOffsetCommand extends ParsedEvent {
    public final double offset;

    public SeekOffsetCommand(Object player, double offset) {
        super(player);
        this.offset = offset;
    }
}
