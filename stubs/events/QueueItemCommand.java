// Stand-in for the video player SDK's event for a related item being played.
package events;

import parser.ParsedEvent;

public final class QueueItemCommand extends ParsedEvent {
    public QueueItemCommand(Object player) {
        super(player);
    }
}
