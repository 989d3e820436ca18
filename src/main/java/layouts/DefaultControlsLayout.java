package layouts;

/**
 * The player's own layout of its control views.
 */
public final class DefaultControlsLayout implements ControlsLayout {
}
