// Stand-in for the video player SDK's event for a loaded playlist.
package events;

import app.playlist.PlaylistItem;
import java.util.List;

import parser.ParsedEvent;

public final class PlaylistLoadedEvent extends ParsedEvent {
    public final List<PlaylistItem> playlist;

    public PlaylistLoadedEvent(Object player, List<PlaylistItem> playlist) {
        super(player);
        this.playlist = playlist;
    }
}
