package app.playlist;

/**
 * One source of a playlist item.
 */
public final class MediaUrl {
    public final String file;

    public MediaUrl(String file) {
        this.file = file;
    }
}
