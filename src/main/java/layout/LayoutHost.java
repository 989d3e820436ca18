package layout;

/**
 * The host that lays out the player's control views; the presenters are handed it on creation.
 */
public interface LayoutHost {
}
