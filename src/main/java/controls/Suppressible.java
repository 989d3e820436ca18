package controls;

/**
 * A control that can be kept hidden while another one (ad, cast, next up) takes its place.
 */
public interface Suppressible {
    /**
     * True keeps the control hidden; false lets it show again.
     */
    void setSuppressed(boolean suppressed);
}
