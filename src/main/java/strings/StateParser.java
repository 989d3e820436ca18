package strings;

/**
 * Joins the parts of a player script call.
 */
public final class StateParser {
    /**
     * A null part appends "null"; no parts give an empty string.
     */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
