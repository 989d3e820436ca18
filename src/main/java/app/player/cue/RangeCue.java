/*
 * A timed cue whose time is the start time passed to its constructor.
 */
package app.player.cue;

public final class RangeCue extends TimedCue{

    public RangeCue(double time, double endTime) {
        super(time);
    }

}
