package core;

/**
 * What the driver reads of the player's state: the current time in seconds, the state code and mute.
 */
public final class PlayerState {
    /**
     * A double, so fractions of a second are kept.
     */
    public double currentTime;
    public int state;
    public boolean mute;
}
