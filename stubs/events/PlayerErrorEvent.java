// Stand-in for the video player SDK's event for a playback error.
package events;

import parser.ParsedEvent;

public class PlayerErrorEvent extends ParsedEvent {
    public final String message;
    public final int code;

    public PlayerErrorEvent(Object player, String message, int code) {
        super(player);
        this.message = message;
        this.code = code;
    }
}
