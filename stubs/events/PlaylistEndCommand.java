// Stand-in for the video player SDK's event for the end of the playlist.
package events;

import parser.ParsedEvent;

public final class PlaylistEndCommand extends ParsedEvent {
    public PlaylistEndCommand(Object player) {
        super(player);
    }
}
