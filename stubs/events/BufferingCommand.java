// Stand-in for the video player SDK's event for the player starting to buffer.
package events;

import parser.ParsedEvent;

public final class BufferingCommand extends ParsedEvent {
    public BufferingCommand(Object player) {
        super(player);
    }
}
