package app.analytics;

import analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Piano analytics tracker; it keeps the events sent to it, in order.
 */
public class PianoTracker {
    public final List<AnalyticsEvent> events = new ArrayList<>();

    public void sendEvent(AnalyticsEvent event) {
        events.add(event);
    }
}
