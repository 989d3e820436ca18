package background;

/**
 * Whether playback may go on while the screen is in the background.
 */
public final class BackgroundPlayback {
    /**
     * This is set once in the constructor; isAllowed only reads it.
     */
    public final boolean allowed;

    public BackgroundPlayback(boolean allowed) {
        this.allowed = allowed;
    }

    public final boolean isAllowed() {
        return allowed;
    }
}
