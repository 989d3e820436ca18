// Stand-in for the video player SDK's event for an ad that completed.
package events;

import parser.ParsedEvent;

public final class ProgressEvent extends ParsedEvent {
    public final int status;

    public ProgressEvent(Object player, int status) {
        super(player);
        this.status = status;
    }
}
