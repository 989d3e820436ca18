// Stands in for Airship's analytics event store (EventResolver): keeps the events in memory.
package event;

import analytics.Event;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    public final List<Event> events = new ArrayList<>();

    public void deleteAllEvents() {
        events.clear();
    }
}
