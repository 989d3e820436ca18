// Stand-in for the video player SDK's observer of the host's onStop (registered for LifecycleEvent.ON_STOP).
package lifecycle;

public interface StopObserver {
    void onStop();
}
