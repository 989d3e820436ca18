package strings;

/**
 * String building shared by the player code.
 */
public final class AdPositions {
    /**
     * Appends both parts to the builder and returns its text.
     */
    public static String concat(StringBuilder sb, String first, String second) {
        // Earlier builder content stays, and the builder keeps the appended text.
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
