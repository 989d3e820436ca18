// Stand-in for the video player SDK's event for the end of playback.
package events;

import parser.ParsedEvent;

public final class EndedCommand extends ParsedEvent {
    public EndedCommand(Object player) {
        super(player);
    }
}
