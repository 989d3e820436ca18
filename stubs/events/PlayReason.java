// Stands in for the video player SDK's play reasons (events.PlayReason), named as the player's
// events send them.
package events;

public enum PlayReason {
    EXTERNAL,
    INTERACTION;

    /** The reason of that name; an unknown name throws IllegalArgumentException. */
    public static PlayReason parsePlayReason(String name) {
        return valueOf(name);
    }
}
