// Stands in for the Piano Analytics SDK's entry point (PianoAnalytics): keeps the events it is sent; sends nothing.
package analytics;

import events.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PianoAnalytics {
    private static final PianoAnalytics INSTANCE = new PianoAnalytics();

    public final List<Event> events = new ArrayList<>();

    public static PianoAnalytics getInstance() {
        return INSTANCE;
    }

    public void sendEvents(Event... events) {
        Collections.addAll(this.events, events);
    }
}
