// Stand-in for the video player SDK's event for a setup error.
package events;

import parser.ParsedEvent;

public final class AdErrorEvent2 extends ParsedEvent {
    public final String message;
    public final int code;

    public AdErrorEvent2(Object player, String message, int code) {
        super(player);
        this.message = message;
        this.code = code;
    }
}
