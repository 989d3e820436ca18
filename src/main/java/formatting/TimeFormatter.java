package formatting;

import java.util.Locale;

/**
 * Formats a time in seconds as m:ss, or h:mm:ss from one hour on.
 */
public final class TimeFormatter {

    public static String format(int seconds) {
        int hours = seconds / 3600;
        // For example, 3725 gives 1, 2 and 5, so "1:02:05". 65 gives "1:05".
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
