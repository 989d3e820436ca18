package app.chapters;

/**
 * One cue of a WebVTT track, a caption or a chapter: its text and its bounds in whole seconds.
 * Cues order by start time.
 */
public final class Cue2 implements Comparable<Cue2> {
    public final String text;
    public final long start;
    public final long end;

    public Cue2(String text, long start, long end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(Cue2 other) {
        // Only start is compared, so two cues with equal starts order as equal even when their
        // text or end differ.
        return Long.compare(start, other.start);
    }
}
