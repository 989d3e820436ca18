// Stand-in for the crash reporter (Firebase Crashlytics): keeps the errors it is given.
package reporting;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final List<Throwable> reported = new ArrayList<>();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the error; Crashlytics records it as a non-fatal to send.
     */
    public synchronized void report(Throwable error) {
        reported.add(error);
    }
}
