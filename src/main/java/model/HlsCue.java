package model;

import ui.player.PlayerEvents;

/**
 * A cue read from an HLS playlist tag: the tag line and its bounds in seconds from the first
 * playlist; the type tells the kind of tag (2 date range, 3 program date time).
 */
public abstract class HlsCue {
    public final PlayerEvents player;
    public final String line;
    public final double startSeconds;
    public final double endSeconds;

    /**
     * Bounds are in seconds from the first playlist; no ordering of start and end is enforced
     * here.
     */
    public HlsCue(PlayerEvents player, String line, double startSeconds, double endSeconds) {
        this.player = player;
        this.line = line;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
    }

    /**
     * Each subclass returns a fixed number: 2 for date range, 3 for program date time.
     */
    public abstract int getType();
}
