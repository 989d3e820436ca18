/*
 * Common type for the cue classes, which expose only a time; cues without a time return -1.
 */
package app.player.cue;

public interface Cue2 {
    double getTime();
}
