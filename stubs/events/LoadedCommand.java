// Stand-in for the video player SDK's event for the first frame being shown.
package events;

import parser.ParsedEvent;

public final class LoadedCommand extends ParsedEvent {
    public LoadedCommand(Object player) {
        super(player);
    }
}
