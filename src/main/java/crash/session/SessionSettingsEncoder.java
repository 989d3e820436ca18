/*
 * Writes a SessionSettings' performance and crashlytics values and its sampling rate under named
 * keys through the passed encoder.
 */
package crash.session;

import java.io.IOException;

public final class SessionSettingsEncoder implements q9.c_2 {
    public static final SessionSettingsEncoder INSTANCE = new SessionSettingsEncoder();
    public static final q9.b_2 performanceKey = q9.b_2.a("performance");
    public static final q9.b_2 crashlyticsKey = q9.b_2.a("crashlytics");
    public static final q9.b_2 sessionSamplingRateKey = q9.b_2.a("sessionSamplingRate");

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        SessionSettings sessionSettings = (SessionSettings) obj;
        q9.d_2 encoder = (q9.d_2) obj2;
        encoder.g(performanceKey, sessionSettings.performance);
        encoder.g(crashlyticsKey, sessionSettings.crashlytics);
        // The sampling rate goes through the encoder's b method, unlike the other two fields,
        // which use g.
        encoder.b(sessionSamplingRateKey, sessionSettings.sessionSamplingRate);
    }
}
