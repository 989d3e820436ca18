/*
 * Base for cues with a fixed time set once at construction; getTime is final and returns that
 * time.
 */
package app.player.cue;

public abstract class TimedCue implements Cue2 {

    public final double time;

    public TimedCue(double time) {
        this.time = time;
    }

    @Override
    public final double getTime() {
        return this.time;
    }
}
