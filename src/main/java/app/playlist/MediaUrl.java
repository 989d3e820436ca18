package app.playlist;

/**
 * One source of a playlist item.
 */
public final class MediaUrl {
    public final String file;
    /** The source's type, as util.ImageLoader.parseSourceType reads it. */
    public final int type;

    /**
     * Both values are fixed here; file is kept as given, null included.
     */
    public MediaUrl(String file, int type) {
        this.file = file;
        this.type = type;
    }
}
