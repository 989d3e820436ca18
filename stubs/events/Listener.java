// Stand-in for the video player SDK's marker interface of its event listeners.
package events;

public interface Listener {
}
