// Stands in for Firebase Sessions' SessionSubscriber (obfuscated wa.b_2): a: is data collection on, b: its name,
// c: told of a new session (b_3, with its id a).
package wa;

public interface b_2 {
    boolean a();

    a_2 b();

    void c(b_3 event);

    enum a_2 {
        PERFORMANCE
    }

    final class b_3 {
        public final String a;

        public b_3(String sessionId) {
            this.a = sessionId;
        }
    }
}
