/*
 * Extends the HLS cue with one date-range tag's parsed attribute map, id, start date and planned
 * duration, all set once in the constructor.
 */
package model;

import java.util.Date;
import java.util.HashMap;

import ui.player.PlayerEvents;

/**
 * An #EXT-X-DATERANGE cue: its attributes, id, start date and planned duration (-1 if none).
 */
public final class DateRangeCue extends HlsCue {
    public final HashMap<String, String> attributes;
    public final String id;
    public final Date startDate;
    public final double plannedDuration;

    public DateRangeCue(PlayerEvents player, HashMap<String, String> attributes, String line, double startSeconds, double endSeconds, String id, Date startDate, double plannedDuration) {
        super(player, line, startSeconds, endSeconds);
        this.attributes = attributes;
        this.id = id;
        this.startDate = startDate;
        this.plannedDuration = plannedDuration;
    }

    @Override
    public int getType() {
        // 2 is the date-range kind in HlsCue's numbering; ProgramDateTimeCue answers 3.
        return 2;
    }
}
