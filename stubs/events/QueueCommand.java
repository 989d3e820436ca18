// Stand-in for the video player SDK's event for the related queue being filled.
package events;

import app.playlist.PlaylistItem;
import java.util.List;

import parser.ParsedEvent;

public final class QueueCommand extends ParsedEvent {
    public final List<PlaylistItem> items;

    public QueueCommand(Object player, List<PlaylistItem> items) {
        super(player);
        this.items = items;
    }
}
