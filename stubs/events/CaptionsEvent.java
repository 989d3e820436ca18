// Stand-in for the video player SDK's event for a caption's text being shown.
package events;

import java.util.List;

import parser.ParsedEvent;

public final class CaptionsEvent extends ParsedEvent {
    public final List<?> captions;

    public CaptionsEvent(Object player) {
        this(player, null);
    }

    public CaptionsEvent(Object player, List<?> captions) {
        super(player);
        this.captions = captions;
    }
}
