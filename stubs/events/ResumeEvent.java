// Stand-in for the video player SDK's event for an ad that paused.
package events;

import parser.ParsedEvent;

public final class ResumeEvent extends ParsedEvent {
    public ResumeEvent(Object player) {
        super(player);
    }
}
