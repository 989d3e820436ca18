// Stand-in for the video player SDK's event for a loaded ad schedule.
package events;

import org.json.JSONObject;

import parser.ParsedEvent;

public final class AdScheduleEvent extends ParsedEvent {
    public final JSONObject schedule;

    public AdScheduleEvent(Object player, JSONObject schedule) {
        super(player);
        this.schedule = schedule;
    }
}
