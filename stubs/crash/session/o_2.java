// Stands in for Firebase Sessions' dependencies registry (obfuscated crash.session.o_2): keeps the session
// subscribers registered (b).
package crash.session;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<wa.b_2> subscribers = new ArrayList<>();

    public void b(wa.b_2 subscriber) {
        subscribers.add(subscriber);
    }
}
