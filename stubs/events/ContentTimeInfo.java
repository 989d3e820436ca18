// Stand-in for the video player SDK's event for the playback time.
package events;

import parser.ParsedEvent;

public final class ContentTimeInfo extends ParsedEvent {
    public final double position;
    public final double duration;

    public ContentTimeInfo(Object player, double position, double duration) {
        super(player);
        this.position = position;
        this.duration = duration;
    }
}
