/*
 * Immutable inclusive time interval that points at a bitmap key and an optional crop for
 * getBitmapAt.
 */
package thumbnail;

public final class ThumbnailRange {
    public final CropRect crop;
    public final double end;
    public final double start;
    public final String key;

    public ThumbnailRange(double start, double end, CropRect crop, String key) {
        this.crop = crop;
        this.start = start;
        this.end = end;
        this.key = key;
    }
}
