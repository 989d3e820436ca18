/*
 * Lists the states a player can be in, from UNSET through COMPLETE.
 */
package ui.player;

public enum PlaybackState {
    UNSET,
    IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    ERROR,
    COMPLETE
}
