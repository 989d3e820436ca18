// Stand-in for the video player SDK's event for the ad playback time.
package events;

import parser.ParsedEvent;

public final class TimeEvent extends ParsedEvent {
    public final double duration;
    public final double position;

    public TimeEvent(Object player, double duration, double position) {
        super(player);
        this.duration = duration;
        this.position = position;
    }
}
