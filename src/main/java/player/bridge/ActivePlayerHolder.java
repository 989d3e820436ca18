package player.bridge;

import playback.AdPlayerCallbacks;

/**
 * The driver that owns the shared video view.
 */
public final class ActivePlayerHolder {
    /**
     * Null until a driver takes the view; callers set this public field.
     */
    public AdPlayerCallbacks current;
}
