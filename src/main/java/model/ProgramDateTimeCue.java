/*
 * Extends the HLS cue with the wall-clock date of one program-date-time tag, set once in the
 * constructor; getType answers 3, this tag's kind in HlsCue's numbering.
 */
package model;

import java.util.Date;

import ui.player.PlayerEvents;

/**
 * An #EXT-X-PROGRAM-DATE-TIME cue: the wall-clock date of its segment.
 */
public final class ProgramDateTimeCue extends HlsCue {
    public final Date date;

    public ProgramDateTimeCue(PlayerEvents player, String line, double startSeconds, double endSeconds, Date date) {
        super(player, line, startSeconds, endSeconds);
        this.date = date;
    }

    @Override
    public int getType() {
        return 3;
    }
}
