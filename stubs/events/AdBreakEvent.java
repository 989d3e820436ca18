// Stand-in for the video player SDK's event for the playlist item that starts playing.
package events;

import app.playlist.PlaylistItem;

import parser.ParsedEvent;

public final class AdBreakEvent extends ParsedEvent {
    public final int index;
    public final PlaylistItem item;

    public AdBreakEvent(Object player, int index, PlaylistItem item) {
        super(player);
        this.index = index;
        this.item = item;
    }
}
