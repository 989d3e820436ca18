package positions;

/**
 * Names of the ad pod positions, kept as int codes: 1 pre-roll, 2 mid-roll, 3 post-roll.
 */
public final class AdPositions {
    /**
     * Any code outside 1 to 3 gives UNKNOWN rather than failing.
     */
    public static String name(int position) {
        switch (position) {
            case 1:
                return "PRE";
            case 2:
                return "MID";
            case 3:
                return "POST";
            default:
                return "UNKNOWN";
        }
    }
}
