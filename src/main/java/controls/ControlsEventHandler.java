package controls;

/**
 * Receives the center controls' events; the presenter keeps one while it is attached.
 */
public final class ControlsEventHandler {

    /**
     * No methods; DefaultListener implements it, and SettingsMenuHandler extends that.
     */
    public interface Listener {
    }

    /** The listener that the player hands to its center controls. */
    public static class DefaultListener implements Listener {
    }
}
