// Stands in for the video player SDK's pause reasons (obfuscated reasons.PauseReason), named as
// the player's events send them.
package reasons;

public enum PauseReason {
    EXTERNAL,
    INTERACTION;

    /** The reason of that name; an unknown name throws IllegalArgumentException. */
    public static PauseReason parsePauseReason(String name) {
        return valueOf(name);
    }
}
