package ui.controlbar;

/**
 * What the control bar shows: nothing known yet, a live stream, a video on demand, a live stream
 * with a seekable window, an ad, or no media.
 */
public enum ControlbarState {
    /**
     * Declaration order sets the ordinals; reordering changes any stored ordinal value.
     */
    UNKNOWN,
    LIVE,
    VOD,
    DVR,
    AD,
    IDLE
}
