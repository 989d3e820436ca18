// Stand-in for the video player SDK's event for the related queue being cleared.
package events;

import parser.ParsedEvent;

public final class QueueClearCommand extends ParsedEvent {
    public QueueClearCommand(Object player) {
        super(player);
    }
}
