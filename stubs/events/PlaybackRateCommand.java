// Stand-in for the video player SDK's event for a change of playback rate.
package events;

import parser.ParsedEvent;

public final class PlaybackRateCommand extends ParsedEvent {
    public final double rate;

    public PlaybackRateCommand(Object player, double rate) {
        super(player);
        this.rate = rate;
    }
}
