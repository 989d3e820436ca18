/*
 * Holds one caption track's file, label, kind and default flag exactly as given to the
 * constructor; nothing is checked.
 */
package app.media.caption;

/**
 * One caption track of a playlist item.
 */
public final class CaptionTrack {
    public final String file;
    public final String label;
    public final String kind;
    public final boolean isDefault;

    public CaptionTrack(String file, String label, String kind, boolean isDefault) {
        this.file = file;
        this.label = label;
        this.kind = kind;
        this.isDefault = isDefault;
    }
}
