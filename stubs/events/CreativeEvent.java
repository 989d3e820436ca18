// Stand-in for the video player SDK's event for an ad creative.
package events;

import parser.ParsedEvent;

public final class CreativeEvent extends ParsedEvent {
    public final String type;

    public CreativeEvent(Object player, String type) {
        super(player);
        this.type = type;
    }
}
