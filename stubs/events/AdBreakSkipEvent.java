// Stand-in for the video player SDK's event for a skipped ad.
package events;

import parser.ParsedEvent;

public final class AdBreakSkipEvent extends ParsedEvent {
    public final int offset;

    public AdBreakSkipEvent(Object player, int offset) {
        super(player);
        this.offset = offset;
    }
}
