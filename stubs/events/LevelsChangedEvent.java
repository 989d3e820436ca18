// Stand-in for the video player SDK's event for a change of quality level.
package events;

import media.track.AudioTrack;

import parser.ParsedEvent;

public final class LevelsChangedEvent extends ParsedEvent {
    public final int state;
    public final int reason;
    public final AudioTrack level;

    public LevelsChangedEvent(Object player, int state, int reason, AudioTrack level) {
        super(player);
        this.state = state;
        this.reason = reason;
        this.level = level;
    }
}
