// Stand-in for the video player SDK's lifecycle event kinds, by which observers register with the
// LifecycleEventDispatcher.
package lifecycle;

public enum LifecycleEvent {
    ON_PAUSE, ON_RESUME, ON_STOP, ON_DESTROY
}
