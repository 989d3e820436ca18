package seek;

/**
 * The seekable range of the current item, in seconds: its length and its default start position.
 */
public final class SeekRange {
    public final long duration;
    public final long defaultPosition;

    /**
     * Values are stored as given; nothing checks that defaultPosition lies within duration.
     */
    public SeekRange(long duration, long defaultPosition) {
        this.duration = duration;
        this.defaultPosition = defaultPosition;
    }
}
