package layouts;

/**
 * How the player's control views are laid out.
 */
public interface ControlsLayout {
}
