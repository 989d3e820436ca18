// Stand-in for the video player SDK's event for muting or unmuting.
package events;

import parser.ParsedEvent;

public final class MuteCommand extends ParsedEvent {
    public final boolean mute;

    public MuteCommand(Object player, boolean mute) {
        super(player);
        this.mute = mute;
    }
}
