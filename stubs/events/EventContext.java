// Stand-in for Google Data Transport's TransportContext: the backend name, priority and extras events are
// sent with.
package events;

import com.google.android.datatransport.Priority;

public final class EventContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    EventContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static EventContextData.Builder builder() {
        return new EventContextData.Builder();
    }
}
