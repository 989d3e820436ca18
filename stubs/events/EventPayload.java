// Stands in for the video player SDK's event payload type.
package events;

public interface EventPayload {
}
