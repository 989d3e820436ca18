// Stands in for the library's state tracker that DeferredRunnable posts an update to (named nowhere else in the
// first commit): plain, it keeps nothing.
package app.util;

public class StateTracker {
    public void update(TrackedState first, TrackedState second, long timestamp, boolean flag, Object extra) {
    }
}
