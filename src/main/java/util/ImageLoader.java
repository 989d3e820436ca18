package util;

/**
 * Source type names from the page.
 */
public final class ImageLoader {
    /**
     * The stream type of a page source type name: 0 ism, 1 mpd, 2 hls, -1 for any other name
     * (the type is then inferred from the URL).
     */
    public static int parseSourceType(String type) {
        // The literal is the receiver, so null is accepted; "HLS" or null both give -1.
        if ("ism".equals(type)) {
            return 0;
        }
        if ("mpd".equals(type)) {
            return 1;
        }
        return "hls".equals(type) ? 2 : -1;
    }
}
