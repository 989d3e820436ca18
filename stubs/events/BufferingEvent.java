// Stand-in for the video player SDK's event for a buffer change.
package events;

import parser.ParsedEvent;

public final class BufferingEvent extends ParsedEvent {
    public final int percent;
    public final double position;
    public final double duration;

    public BufferingEvent(Object player, int percent, double position, double duration) {
        super(player);
        this.percent = percent;
        this.position = position;
        this.duration = duration;
    }
}
