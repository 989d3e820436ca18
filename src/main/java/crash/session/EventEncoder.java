/*
 * Writes an Event's type, session data and application info under named keys through the encoder
 * passed as the second argument.
 */
package crash.session;

import java.io.IOException;

public final class EventEncoder implements q9.c_2 {
    public static final EventEncoder INSTANCE = new EventEncoder();
    public static final q9.b_2 eventTypeKey = q9.b_2.a("eventType");
    public static final q9.b_2 sessionDataKey = q9.b_2.a("sessionData");
    public static final q9.b_2 applicationInfoKey = q9.b_2.a("applicationInfo");

    @Override
    public void a(Object obj, Object obj2) throws IOException {
        // Value first, encoder second; anything else fails the cast.
        Event event = (Event) obj;
        q9.d_2 encoder = (q9.d_2) obj2;
        encoder.g(eventTypeKey, event.eventType);
        encoder.g(sessionDataKey, event.sessionData);
        encoder.g(applicationInfoKey, event.applicationInfo);
    }
}
