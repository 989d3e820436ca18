// Stands in for Firebase Performance's PerfSession (obfuscated na.a_2): one session, by id (d makes one).
package na;

public class a_2 {
    public final String sessionId;

    public a_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public static a_2 d(String sessionId) {
        return new a_2(sessionId);
    }
}
