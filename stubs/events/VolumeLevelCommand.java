// Stand-in for the video player SDK's event for a change of volume.
package events;

import parser.ParsedEvent;

public final class VolumeLevelCommand extends ParsedEvent {
    public final int volume;

    public VolumeLevelCommand(Object player, int volume) {
        super(player);
        this.volume = volume;
    }
}
