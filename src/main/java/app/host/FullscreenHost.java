package app.host;

/**
 * The screen that shows the player in fullscreen; travels with the fullscreen delegates.
 */
public interface FullscreenHost {
}
