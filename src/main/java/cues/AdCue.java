package cues;

/**
 * One cue marker of the player: its begin and end (seconds, or a percentage of the duration),
 * its text and its type. End, text and type may be null.
 */
public final class AdCue {
    /**
     * Begin and end are strings because they may hold a percentage as well as seconds.
     */
    public final String begin;
    public final String end;
    public final String text;
    public final String cueType;

    public AdCue(String begin, String end, String text, String cueType) {
        this.begin = begin;
        this.end = end;
        this.text = text;
        this.cueType = cueType;
    }
}
