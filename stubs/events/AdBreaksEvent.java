// Stand-in for the video player SDK's event listing the ad breaks of a schedule.
package events;

import java.util.List;

import parser.ParsedEvent;

public final class AdBreaksEvent extends ParsedEvent {
    public final List adBreaks;

    public AdBreaksEvent(Object player, List adBreaks) {
        super(player);
        this.adBreaks = adBreaks;
    }
}
