// Stand-in for WorkManager's Logger: writes debug lines to the Android log.
package logging;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Always writes the line, unlike WorkManager's Logger, which drops debug lines below its
     * configured level (info by default).
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
