// Stands in for Firebase Crashlytics' report with its session id (obfuscated f9.g0_2): c() is the session id,
// b() the file the report was read from.
package f9;

import java.io.File;

public final class g0_2 {
    private final String sessionId;
    private final File reportFile;

    public g0_2(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public File b() {
        return reportFile;
    }

    public String c() {
        return sessionId;
    }
}
