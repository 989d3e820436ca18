package controls;

/**
 * Hides the player's controls after a delay; the presenters hold it under this type.
 */
public interface AutoHideController {
}
