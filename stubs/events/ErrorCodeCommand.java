// Stand-in for the video player SDK's event for a playback warning.
package events;

import parser.ParsedEvent;

public final class ErrorCodeCommand extends ParsedEvent {
    public final String message;
    public final int code;

    public ErrorCodeCommand(Object player, String message, int code) {
        super(player);
        this.message = message;
        this.code = code;
    }
}
