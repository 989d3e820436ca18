// Stands in for a state that the library's StateTracker is updated with; nothing reads a member here.
package app.util;

public class TrackedState {
}
