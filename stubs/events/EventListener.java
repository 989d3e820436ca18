// Stands in for the video player SDK's listener of events that carry their source and payload.
package events;

public interface EventListener {
    void onEvent(EventSource source, EventPayload payload);
}
