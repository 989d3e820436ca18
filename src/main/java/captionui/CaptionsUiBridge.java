package captionui;

/**
 * Tells the page's player script which caption track is current.
 */
public final class CaptionsUiBridge {
    public final Object jsBridge;

    public CaptionsUiBridge(Object jsBridge) {
        this.jsBridge = jsBridge;
    }

    /**
     * jsBridge must be an a_2. For example, index 2 builds
     * "playerInstance.setCurrentCaptions(2);".
     */
    public final void setCurrentCaptions(int index) {
        ((android.support.v4.media.a_2) jsBridge).g(String.format("playerInstance.setCurrentCaptions(%s);", index), true, true);
    }
}
