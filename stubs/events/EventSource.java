// Stands in for the video player SDK's event source type.
package events;

public interface EventSource {
}
